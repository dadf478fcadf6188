package domain

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.network.ErrorResponse
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import splash.SplashRepository

/** What SplashVM asks: the app version check and the check of the saved user. */
class SplashUseCase(private val repository: SplashRepository) {
    suspend fun checkVersion(): NetworkResponse<CheckVersionResponse, ErrorResponse> = repository.checkVersion()

    suspend fun checkUser(body: UserCheckRequestBodyV2): NetworkResponse<UserCheckResponseV2, ErrorResponse> =
        repository.checkUser(body)
}
