/*
 * Implements PinRepository by passing each PIN call straight to PinService with a bearer header.
 * The header is built from the token stored in preferences, and the repository adds no logic of
 * its own.
 */
package id.alderia.gits.main.data.pin.repository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.pin.response.PinStatusResponse
import id.alderia.gits.main.data.pin.service.PinService
import id.alderia.gits.network.ErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.main.data.pin.request.CheckForgotPinTokenRequest
import id.alderia.gits.main.data.pin.request.CheckPinRequest
import id.alderia.gits.main.data.pin.request.NewPinRequest
import id.alderia.gits.main.data.pin.request.SetPinRequest
import prefs.PreferenceStore as AppPreferences

class PinRepositoryImpl(private val service: PinService, preference: AppPreferences): PinRepository  {
    /**
     * The lazy delegate reads preferences only on first access and caches the header, so a token
     * stored later is not seen by this instance.
     */
    private val token: String by lazy { "Bearer ${preference.preferences.getString("token", "")}" }

    override suspend fun requestForgotPin(): NetworkResponse<BaseResponse<Unit>, ErrorResponse> = service.requestForgotPin(token)

    override suspend fun setPin(request: SetPinRequest): NetworkResponse<BaseResponse<Unit>, ErrorResponse> = service.setPin(token, request)

    /**
     * Calls the service method named getSetPinStatus even though the repository method is
     * getPinStatus.
     */
    override suspend fun getPinStatus(): NetworkResponse<BaseResponse<PinStatusResponse>, ErrorResponse> = service.getSetPinStatus(token)

    /**
     * The return type is inferred from PinService, unlike the neighbouring methods that declare
     * it.
     */
    override suspend fun setNewPin(request: NewPinRequest)  = service.setNewPin(token, request)

    override suspend fun checkForgotPinToken(request: CheckForgotPinTokenRequest) = service.checkForgotPinToken(token, request)

    override suspend fun checkPin(request: CheckPinRequest): NetworkResponse<BaseResponse<Unit>, ErrorResponse> = service.checkPin(token, request)
}
