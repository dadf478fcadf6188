/*
 * Activates smart login for the token holder by posting the activation request body.
 */
package id.alderia.gits.api.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.api.model.SmartLoginActivationResponse
import id.alderia.gits.network.ErrorResponse

interface SmartLoginService {

    /**
     * Only Authorization is sent, with no api_key header.
     */
    @POST("auth/smartlogin-activation")
    suspend fun postActivationLogin(
        @Header("Authorization") token: String?,
        @Body param: SmartLoginActivationRequestBody,
    ): NetworkResponse<SmartLoginActivationResponse, ErrorResponse>
}
