package domain

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.network.ErrorResponse
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import id.gits.gitsmvvmkotlin.ui.splash.data.service.SplashService
import javax.inject.Inject

/** The splash's two calls, as SplashVM makes them: the version check and the saved user's check. */
class SplashUseCase @Inject constructor(private val service: SplashService) {

    suspend fun checkVersion(): NetworkResponse<CheckVersionResponse, ErrorResponse> = service.checkVersion()

    suspend fun checkUser(body: UserCheckRequestBodyV2): NetworkResponse<UserCheckResponseV2, ErrorResponse> =
        service.postUserCheck(body)
}
