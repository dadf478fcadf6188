/*
 * Turns damage forms and queries into DamageService calls and attaches a bearer token to each
 * request. Create and update build the same DamageRequest from a DamageForm. The reporter field
 * comes from the stored user_id, not from the form. The token and the user id are read from shared
 * preferences once, on first use, and then reused.
 */
package id.alderia.gits.main.data.damage.repository

import du.DamageRepository
import eu.DamageQuery
import damagerequest.DamageRequest
import damagerequest.ReportDamageRequest as DamageReport
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.damage.response.GetDamageResponse
import id.alderia.gits.main.data.damage.response.NewDamageResponse
import id.alderia.gits.main.data.damage.service.DamageService
import id.alderia.gits.main.data.reason.response.ReasonResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import ov.DamageForm
import prefs.PreferenceStore as AppPreferences

class DamageRepositoryImpl(
    private val damageService: DamageService,
    preference: AppPreferences
) : DamageRepository {

    private val token = lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    /**
     * The elvis fallback replaces a null from getString, so reportByEmployeeId is never null.
     */
    private val userId = lazy {
        preference.sharedPreferences.getString("user_id", "") ?: ""
    }

    override suspend fun fetchReasons(): ApiResult<BaseResponse<ReasonResponse>, ErrorResponse> {
        return damageService.getReasons(token.value)
    }

    /**
     * The form's damageId is sent as reasonId and its photoId as fileId, so the field names differ
     * between the two layers.
     */
    override suspend fun createDamage(form: DamageForm): ApiResult<BaseResponse<NewDamageResponse>, ErrorResponse> {
        return damageService.createNewDamage(
            authorizationToken(), DamageRequest(
                carId = form.carId,
                reportByEmployeeId = userId.value,
                position = form.position,
                description = form.description,
                reasonId = form.damageId,
                fileId = form.photoId
            )
        )
    }

    /**
     * The whole request is rebuilt from the form, and the id that names the damage to update is
     * passed apart from the body.
     */
    override suspend fun updateDamage(id: String, form: DamageForm): ApiResult<BaseResponse<Unit>, ErrorResponse> {
        return damageService.updateDamageById(
            authorizationToken(), id, DamageRequest(
                carId = form.carId,
                reportByEmployeeId = userId.value,
                position = form.position,
                description = form.description,
                reasonId = form.damageId,
                fileId = form.photoId
            )
        )
    }

    override suspend fun deleteDamage(id: String): ApiResult<BaseResponse<Unit>, ErrorResponse> {
        return damageService.deleteDamageById(authorizationToken(), id)
    }

    override suspend fun getDamages(query: DamageQuery): ApiResult<BaseResponse<GetDamageResponse>, ErrorResponse> {
        // carId, page and size are always sent. For example, page 2 with size 10 becomes page=2
        // and size=10.
        val queryParams = hashMapOf<String, String>()
        queryParams["car_id"] = query.carId
        queryParams["page"] = query.page.toString()
        queryParams["size"] = query.size.toString()
        // Optional filters are added only when they are non-empty, so blank filters are left out
        // of the query instead of being sent as empty values.
        if (query.sort.isNotEmpty())
            queryParams["sort"] = query.sort
        if (query.damageId.isNotEmpty())
            queryParams["damage_id"] = query.damageId
        if (query.position.isNotEmpty())
            queryParams["position"] = query.position
        if (query.description.isNotEmpty())
            queryParams["description"] = query.description
        return damageService.getDamages(authorizationToken(), queryParams)
    }

    override suspend fun reportDamage(id: String, report: DamageReport): ApiResult<BaseResponse<Unit>, ErrorResponse> {
        return damageService.createNewReportDamageById(authorizationToken(), id, report)
    }

    /**
     * Returns the same cached token that fetchReasons reads directly.
     */
    fun authorizationToken(): String {
        return token.value
    }
}
