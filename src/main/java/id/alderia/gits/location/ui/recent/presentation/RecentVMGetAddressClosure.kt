/*
 * Runs the place-prediction request through the repository on the context it was launched with,
 * which getAddress makes the IO context. It then switches to the main context to fill
 * addressPredictions. On success, each prediction becomes an AddressUI. Each failure kind becomes
 * its own error message.
 */
package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.location.utils.AddressMapper
import id.alderia.gits.location.utils.AddressUI
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetAddressClosure(
    private val vm: RecentVM,
    private val input: String,
    private val types: String,
    private val country: String,
    private val location: String,
    private val language: String,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response =
            vm.useCaseImpl.repository.getAddress(input, types, country, location, language, key)
        withContext(vm.coroutineContextProvider.getMainContext()) {
            // The response types are checked in a fixed order, and exactly one branch can match a
            // given response.
            if (response is NetworkResponse.Success) {
                val predictions = response.body.results.orDefault(emptyList())
                val result: MutableList<AddressUI> = mutableListOf()
                predictions.mapTo(result) {
                    // A prediction's main text becomes cityName and its secondary text becomes
                    // airportName. If structuredFormatting is null, both fields are null, but the
                    // placeId is still kept.
                    AddressUI(
                        placeId = it.placeId,
                        cityName = it.structuredFormatting?.mainText,
                        airportName = it.structuredFormatting?.secondaryText
                    )
                }
                vm.addressPredictions.value = UIState.success(AddressMapper(2, result))
            } else if (response is NetworkResponse.ServerError) {
                // The server's own message is used when the error body and its message are
                // present. Otherwise the fixed "Server Error" text is used.
                val message = response.body?.message ?: "Server Error"
                vm.addressPredictions.value = UIState.error(message)
            } else if (response is NetworkResponse.NetworkError) {
                vm.addressPredictions.value = UIState.error("Network error")
            } else if (response is NetworkResponse.UnknownError) {
                vm.addressPredictions.value = UIState.error("Unknown error")
            }
        }
    }
}
