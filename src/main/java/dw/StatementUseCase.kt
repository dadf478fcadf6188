/*
 * Fetches statements through StatementRepository, building the request from a StatementType's type
 * value.
 */
package dw

import id.alderia.gits.main.domain.statement.model.StatementType
import statementrepo.StatementRepository
import statementrequest.StatementRequest

/** The statements that StatementViewModel and InstantCarDetailViewModel show. */
class StatementUseCase(private val statementRepository: StatementRepository) {
    suspend fun getStatement(statementType: StatementType) =
        statementRepository.getStatement(StatementRequest(statementType.type))

    /**
     * A null language id is sent as an empty string rather than left out of the call.
     */
    suspend fun getProtectionInfoStatement(languageId: String?) =
        statementRepository.getProtectionInfo(languageId ?: "")
}
