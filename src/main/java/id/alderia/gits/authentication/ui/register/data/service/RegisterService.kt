/*
 * Retrofit suspend POST to users/register that sends the request object as the body and returns a
 * NetworkResponse, which holds a RegisterResponse on success or an ErrorResponse on failure.
 */
package id.alderia.gits.authentication.ui.register.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.RegisterResponse
import id.alderia.gits.authentication.ui.register.data.model.request.RegisterRequestBody
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterService {
    @POST("users/register")
    suspend fun postRegister(@Body registerRequestBody: RegisterRequestBody): NetworkResponse<RegisterResponse, ErrorResponse>
}
