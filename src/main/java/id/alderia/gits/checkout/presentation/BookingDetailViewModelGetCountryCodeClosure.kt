/*
 * Fetches the country codes off the main thread, then switches to mainContext and maps the
 * NetworkResponse to a UIState on countryCodeState. Success publishes the body, and each failure
 * kind publishes the server's message or a fixed text.
 */
package id.alderia.gits.checkout.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BookingDetailViewModelGetCountryCodeClosure(
    private val viewModel: BookingDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.countryCodeRepository.fetchCountryCode()
        // Only the state assignment runs on the main context. The network call above ran on
        // whatever context launched this closure, which is io when started from getCountryCode.
        withContext(viewModel.coroutineContextProvider.mainContext) {
            if (response is NetworkResponse.Success) {
                val countryCode = response.body
                val data = UIState.success(countryCode)
                viewModel.countryCodeState.value = data

            } else if (response is NetworkResponse.ServerError) {
                val error = response.body
                val msg = error?.message ?: "Server Error"
                viewModel.countryCodeState.value = UIState.error(msg)

            } else if (response is NetworkResponse.NetworkError) {
                viewModel.countryCodeState.value = UIState.error("Network Error")
            } else if (response is NetworkResponse.UnknownError) {
                viewModel.countryCodeState.value = UIState.error("Unknown Error")

            }

        }
    }
}
