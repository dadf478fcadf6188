/*
 * Fetches the country code list through the use case and posts the outcome to the owning view
 * model's countryCodeState; WelcomeVM.getCountryCode launches an instance of this suspend function
 * type on the main context. The mapping runs inside the io context, and every failure kind becomes
 * an ERROR state with a fixed or server-supplied message.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import kc.ApiResult
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class WelcomeVMGetCountryCodeClosure(
    private val viewModel: WelcomeVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val countryCodeResponse = viewModel.welcomeUseCaseImpl.getCountryCode()
        withContext(viewModel.coroutineContextProvider.io) {
            when (countryCodeResponse) {
                is ApiResult.Success -> {
                    viewModel.countryCodeState.postValue(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = countryCodeResponse.data
                        )
                    )
                }
                is ApiResult.ApiError -> viewModel.countryCodeState.postValue(
                    UIState(
                        status = UIState.Status.ERROR,
                        error = countryCodeResponse.error?.message ?: "Server Error"
                    )
                )
                is ApiResult.NetworkError -> viewModel.countryCodeState.postValue(
                    UIState(
                        status = UIState.Status.ERROR,
                        error = "Network Error"
                    )
                )
                is ApiResult.UnknownError -> viewModel.countryCodeState.postValue(
                    UIState(
                        status = UIState.Status.ERROR,
                        error = "Unknown Error"
                    )
                )
            }
        }
    }
}
