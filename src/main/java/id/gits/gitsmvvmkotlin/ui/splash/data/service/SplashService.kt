/*
 * Declares the splash screen's two suspend HTTP calls for Retrofit; each returns a NetworkResponse
 * holding either the typed success body or an ErrorResponse, so callers branch on the result type.
 */
package id.gits.gitsmvvmkotlin.ui.splash.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SplashService {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("configs/check-version")
    suspend fun checkVersion(): NetworkResponse<CheckVersionResponse, ErrorResponse>

    @POST("users/check")
    suspend fun postUserCheck(@Body userCheckRequestBodyV2: UserCheckRequestBodyV2): NetworkResponse<UserCheckResponseV2, ErrorResponse>
}
