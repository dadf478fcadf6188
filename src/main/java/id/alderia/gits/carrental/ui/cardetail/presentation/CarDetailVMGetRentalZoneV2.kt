/*
 * Fetches zones into zones and zonesState, moving the state from loading to success or to an error
 * named by failure kind, and keeps selectedZone pointing at a listed zone.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState

suspend fun CarDetailVM.getRentalZoneV2(rentalId: String?, type: String?) {
    zonesState.value = UIState.loading()

    carDetailUseCase.getCarZones(
        authToken = authToken,
        companyId = rentalId.orEmpty(),
        rentalId = type.orEmpty()
    ).run {
        when (this) {
            is NetworkResponse.Success -> {
                // A missing result counts as no zones.
                zones = body.result.orEmpty()
                zonesState.value = UIState.success(zones)
                if (zones.isNotEmpty()) {
                    // Keeps the previous selection only if its id is still listed, else takes the
                    // first zone; an empty list leaves selectedZone unchanged.
                    selectedZone = selectedZone?.let {
                        zones.find { zone -> zone.id == it.id }
                    } ?: zones.first()
                }
            }
            is NetworkResponse.ServerError -> {
                val message = body?.message ?: "Server Error"
                zonesState.value = UIState.error(message)
            }
            is NetworkResponse.NetworkError -> {
                zonesState.value = UIState.error("Network Error")
            }
            is NetworkResponse.UnknownError -> {
                zonesState.value = UIState.error("Unknown Error")
            }
        }

    }
}
