/*
 * Serves the sign-in screens: profile, country codes, login, user check, social login and consent
 * approval. Every call except approveConsent is converted to an ApiResult by this class's own
 * private converter, which takes precedence here over the package-level one.
 */
package usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.authentication.ui.welcome.data.model.request.LoginSocmedRequest
import id.alderia.gits.authentication.ui.welcome.data.model.request.PostLoginRequest
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult

/**
 * The sign-in screen's calls (WelcomeVM, DataConsentVM): each answer of the services as an
 * [ApiResult], the consent approval as the service gives it.
 */
class WelcomeUseCase(private val service: WelcomeService, private val countryCodeService: CountryCodeService) {

    suspend fun getProfile(bearerToken: String) = service.getProfile(bearerToken).toApiResult()

    suspend fun getCountryCode() = countryCodeService.getCountryCode().toApiResult()

    suspend fun userLogin(param: PostLoginRequest) = service.postLogin(param).toApiResult()

    suspend fun postUserCheckV2(body: UserCheckRequestBodyV2) = service.postUserCheckV2(body).toApiResult()

    /**
     * The social login is the only call here that sends the shared key from BankAccountUseCase.
     */
    suspend fun postLoginSocmed(request: LoginSocmedRequest) = service.postLoginSocmed(BankAccountUseCase.API_KEY, request).toApiResult()

    /**
     * Returned as the raw NetworkResponse, without conversion.
     */
    suspend fun approveConsent(bearerToken: String) = service.approveConsent(bearerToken)

    /**
     * A missing code becomes 200 on success and 500 on a server error, where the package-level
     * converter uses 0; so a server error with no code still reads as a 5xx here.
     */
    private fun <T : Any> NetworkResponse<T, ErrorResponse>.toApiResult(): ApiResult<T, ErrorResponse> = when (this) {
        is NetworkResponse.Success -> ApiResult.Success(body, code ?: 200)
        is NetworkResponse.ServerError -> ApiResult.ApiError(body, code ?: 500)
        is NetworkResponse.NetworkError -> ApiResult.NetworkError(error)
        is NetworkResponse.UnknownError -> ApiResult.UnknownError(error, code)
    }
}
