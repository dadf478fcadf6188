package cu

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.checklist.response.ChecklistResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult

/** The instant car's return checklist (implemented by main.data.checklist.repository.ChecklistRepositoryImpl). */
interface ChecklistRepository {
    suspend fun fetchChecklist(): ApiResult<BaseResponse<ChecklistResponse>, ErrorResponse>
}
