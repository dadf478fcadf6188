/*
 * Sends the PostLoginRequest through the use case and publishes the outcome on the view model's
 * loginState; WelcomeVM.postLogin launches it on the main context. The response is mapped inside
 * the io context. Success becomes a LoginState holding tokens, API errors with code 500 and above
 * become ERROR, and lower codes become a SUCCESS state whose LoginState carries the error body.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import kc.ApiResult
import authmodel.LoginState
import authmodel.Tokens
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.authentication.ui.welcome.data.model.request.PostLoginRequest
import id.astra.adp.alderia.R
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class WelcomeVMPostLoginClosure(
    private val viewModel: WelcomeVM,
    private val param: PostLoginRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loginResponse = viewModel.welcomeUseCaseImpl.userLogin(param)
        withContext(viewModel.coroutineContextProvider.io) {
            when (loginResponse) {
                is ApiResult.Success -> {

                    // Missing fields fall back to empty tokens and false, isShowConsent is exposed
                    // as isNewUser, and consent data may stay null, so an empty accessToken inside
                    // a SUCCESS state is possible.
                    val loginData = LoginState(
                        token = Tokens(
                            accessToken = loginResponse.data.result?.token.orDefault(""),
                            refreshToken = loginResponse.data.result?.refreshToken.orDefault(""),
                            isNewUser = loginResponse.data.result?.isShowConsent.orDefault(false),
                            consentData = loginResponse.data.result?.dataConsent
                        )
                    )

                    viewModel.loginState.postValue(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = loginData
                        )
                    )
                }
                is ApiResult.ApiError -> {
                    // Example: code 500 goes to ERROR with the body's message or the string
                    // resource fallback, while code 401 goes to the else branch below.
                    if (loginResponse.code >= 500) {
                        viewModel.loginState.postValue(
                            UIState(
                                status = UIState.Status.ERROR,
                                error = loginResponse.error?.message
                                    ?: viewModel.context.resources.getString(R.string.silahkan_ulangi_lagi)
                            )
                        )
                    } else UIState(
                        // Client errors are delivered as a successful state carrying the error body
                        status = UIState.Status.SUCCESS,
                        data = LoginState(error = loginResponse.error)
                    ).apply {
                        viewModel.loginState.postValue(this)
                    }
                }
                is ApiResult.NetworkError -> viewModel.loginState.postValue(
                    UIState(
                        status = UIState.Status.ERROR,
                        error = "Network Error"
                    )
                )
                is ApiResult.UnknownError -> viewModel.loginState.postValue(
                    UIState(
                        status = UIState.Status.ERROR,
                        error = "Unknown Error"
                    )
                )
            }
        }
    }
}
