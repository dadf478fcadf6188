/*
 * Declares the damage calls of the instant car's vehicle check. They read the reasons list, page
 * through a car's damages with a DamageQuery, and create, update, delete or report one damage.
 * Each returns ApiResult of a BaseResponse or an ErrorResponse. The update, delete and report
 * calls take the damage's id and return only Unit.
 */
package du

import damagerequest.ReportDamageRequest
import eu.DamageQuery
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.damage.response.GetDamageResponse
import id.alderia.gits.main.data.damage.response.NewDamageResponse
import id.alderia.gits.main.data.reason.response.ReasonResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import ov.DamageForm

/** The car's damages before an instant-car trip (implemented by main.data.damage.repository.DamageRepositoryImpl). */
interface DamageRepository {
    suspend fun fetchReasons(): ApiResult<BaseResponse<ReasonResponse>, ErrorResponse>
    suspend fun createDamage(form: DamageForm): ApiResult<BaseResponse<NewDamageResponse>, ErrorResponse>
    suspend fun updateDamage(id: String, form: DamageForm): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun deleteDamage(id: String): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun getDamages(query: DamageQuery): ApiResult<BaseResponse<GetDamageResponse>, ErrorResponse>
    suspend fun reportDamage(id: String, report: ReportDamageRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
}
