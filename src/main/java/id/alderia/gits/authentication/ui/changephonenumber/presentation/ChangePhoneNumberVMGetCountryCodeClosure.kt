/*
 * Fetches the country code list as the body of getCountryCode, then switches to the main context.
 * There it publishes a success or error UIState into countryCodeState, which the fragment's
 * observer turns into list entries or a toast.
 */
package id.alderia.gits.authentication.ui.changephonenumber.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ChangePhoneNumberVMGetCountryCodeClosure(
    private val viewModel: ChangePhoneNumberVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The network call runs on the IO context that the launch used, before any switch to the
        // main context.
        val request = viewModel.profileUseCase.countryCodeRepository.getCountryCode()
        // The result is published on the main context
        withContext(viewModel.contextProvider.main()) {
            // setValue is valid here only because of the withContext switch to main, and a server
            // error falls back to "Server Error" when the body or its message is null.
            when (request) {
                is NetworkResponse.Success -> viewModel.countryCodeState.setValue(UIState.success(request.body))
                is NetworkResponse.ServerError -> viewModel.countryCodeState.setValue(
                    UIState.error(
                        request.body?.message ?: "Server Error"
                    )
                )
                is NetworkResponse.NetworkError -> viewModel.countryCodeState.setValue(
                    UIState.error(
                        "Network error"
                    )
                )
                is NetworkResponse.UnknownError -> viewModel.countryCodeState.setValue(
                    UIState.error(
                        "Unknown error"
                    )
                )
            }
        }
    }
}
