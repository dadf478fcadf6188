/*
 * Declares the statement calls. Both are suspend functions returning a kc.ApiResult with a
 * StatementItem body or an ErrorResponse: getStatement chooses the statement by
 * StatementRequest.type, and getProtectionInfo chooses it by a language id.
 */
package statementrepo

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.statement.response.StatementItem
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import statementrequest.StatementRequest

/** The instant-car statements (implemented by main.data.statement.repository.StatementRepositoryImpl). */
interface StatementRepository {
    suspend fun getStatement(request: StatementRequest): ApiResult<BaseResponse<StatementItem>, ErrorResponse>

    suspend fun getProtectionInfo(languageId: String): ApiResult<BaseResponse<StatementItem>, ErrorResponse>
}
