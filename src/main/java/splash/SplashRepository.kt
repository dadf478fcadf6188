/*
 * Forwards the splash screen's version check and user check straight to SplashService without
 * adding anything. Each suspend call returns a NetworkResponse holding the typed body or an
 * ErrorResponse.
 */
package splash

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.network.ErrorResponse
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import id.gits.gitsmvvmkotlin.ui.splash.data.service.SplashService

/** The splash screen's two calls to the app's server. */
class SplashRepository(private val service: SplashService) {
    suspend fun checkVersion(): NetworkResponse<CheckVersionResponse, ErrorResponse> = service.checkVersion()

    suspend fun checkUser(body: UserCheckRequestBodyV2): NetworkResponse<UserCheckResponseV2, ErrorResponse> =
        service.postUserCheck(body)
}
