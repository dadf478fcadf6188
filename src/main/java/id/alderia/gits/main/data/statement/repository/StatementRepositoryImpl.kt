/*
 * Repository that forwards statement lookups to StatementService and adds a bearer Authorization
 * header built from the stored token.
 */
package id.alderia.gits.main.data.statement.repository

import kc.ApiResult
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.statement.response.StatementItem
import id.alderia.gits.main.data.statement.service.StatementService
import id.alderia.gits.network.ErrorResponse
import prefs.PreferenceStore as AppPreferences
import statementrepo.StatementRepository
import statementrequest.StatementRequest

class StatementRepositoryImpl constructor(
    private val statementService: StatementService,
    private val preferenceStore: AppPreferences,
) : StatementRepository {

    /**
     * Built once, on first use, from the token preference, so this instance keeps that value even
     * if the preference changes later.
     */
    private val bearerToken by lazy {
        "Bearer ${preferenceStore.preferences.getString("token", "")}"
    }

    /**
     * Sends request.type as the path segment, along with a fixed api_key header.
     */
    override suspend fun getStatement(request: StatementRequest): ApiResult<BaseResponse<StatementItem>, ErrorResponse> =
        statementService.getStatementByType(
            token = bearerToken,
            apiKey = "Basic <API_KEY>",
            type = request.type
        )

    /**
     * languageId fills the path segment, and no api_key header is sent on this call.
     */
    override suspend fun getProtectionInfo(languageId: String): ApiResult<BaseResponse<StatementItem>, ErrorResponse> =
        statementService.getProtectionInfo(bearerToken, languageId)
}
