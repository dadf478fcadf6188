/*
 * Declares the calls that renew the auth token and the Firebase token.
 */
package id.alderia.gits.api.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.RefreshTokenFireBaseResponse
import id.alderia.gits.api.model.RefreshTokenFirebaseRequestBody
import id.alderia.gits.api.model.RefreshTokenResponse
import id.alderia.gits.network.ErrorResponse

interface RefreshTokenService {

    /**
     * Sends no headers or parameters.
     */
    @GET("auth/refresh-token")
    fun getRefreshToken(): NetworkResponse<RefreshTokenResponse, ErrorResponse>

    /**
     * Takes the current token in Authorization, plus the request payload.
     */
    @POST("auth/refresh-firebase-token")
    fun postRefreshTokenFireBase(
        @Header("Authorization") token: String?,
        param: RefreshTokenFirebaseRequestBody
    ): NetworkResponse<RefreshTokenFireBaseResponse, ErrorResponse>
}
