/*
 * Fetches checklists through ChecklistService, attaching a bearer token taken from shared
 * preferences.
 */
package id.alderia.gits.main.data.checklist.repository

import cu.ChecklistRepository
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.checklist.response.ChecklistResponse
import id.alderia.gits.main.data.checklist.service.ChecklistService
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import prefs.PreferenceStore as AppPreferences

class ChecklistRepositoryImpl(
    private val checklistService: ChecklistService,
    preference: AppPreferences
) : ChecklistRepository {

    /**
     * The token is read on first use and cached for this instance's lifetime, so a later change to
     * the stored token is not seen here.
     */
    private val token = lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }

    override suspend fun fetchChecklist(): ApiResult<BaseResponse<ChecklistResponse>, ErrorResponse> {
        // Only the first page is requested, with up to 100 items.
        val queryParams = mapOf(
            "page" to "1",
            "size" to "100"
        )
        return checklistService.getChecklist(token.value, queryParams)
    }
}
