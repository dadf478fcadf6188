/*
 * Retrofit interface for the two sign-in calls: a smart-login POST whose body is the given string
 * map, and a profile GET with the caller's Authorization header value. Each result comes back
 * wrapped in a NetworkResponse whose error body is read as ErrorResponse.
 */
package id.alderia.gits.authentication.ui.login.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.LoginResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

interface LoginService {
	@POST("auth/login-by-smartlogin")
	suspend fun postLoginBySmartLogin(
		@Body param: HashMap<String, String>
	): NetworkResponse<BaseResponse<LoginResponse>, ErrorResponse>?

	@GET("profiles")
	suspend fun getProfile(
		@Header("Authorization") bearerToken: String
	): NetworkResponse<UserProfileResponseV2, ErrorResponse>?
}
