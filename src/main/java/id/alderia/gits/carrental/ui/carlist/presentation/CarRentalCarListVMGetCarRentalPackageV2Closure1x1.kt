/*
 * Turns the rental package network response into a UI state on the view model's
 * rentalPackageLiveData. A success carries the response body unchanged, and server, network and
 * unknown errors each become an error state.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

class CarRentalCarListVMGetCarRentalPackageV2Closure1x1(
    private val response: NetworkResponse<CarRentalPackageResposeV2, ErrorResponse>,
    private val vm: CarRentalCarListVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (response) {
            is NetworkResponse.Success -> {
                vm.rentalPackageLiveData.value = UIState.success(response.body)
            }

            is NetworkResponse.ServerError -> {
                // A server error without a body or message falls back to the text "Server Error".
                vm.rentalPackageLiveData.value = UIState.error(response.body?.message ?: "Server Error")
            }

            is NetworkResponse.NetworkError -> {
                vm.rentalPackageLiveData.value = UIState.error("Network error")
            }

            is NetworkResponse.UnknownError -> {
                vm.rentalPackageLiveData.value = UIState.error("Unknown error")
            }
        }
    }
}
