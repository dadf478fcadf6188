/*
 * Turns the outcome of an address-detail request into one state on the view model's
 * addressDetailResult. The detail closure calls it after switching to the main context. Each of
 * the four response kinds leads to exactly one state write.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.AddressDetailResponse
import id.alderia.gits.api.model.ErrorAddressDetailResponse
import id.alderia.gits.ui.util.UIState
import model.AddressDetailModel

internal fun RecentSearchVM.handleAddressDetailResponse(
    response: NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse>,
    id: String
) {
    when (response) {
        /**
         * success
         */
        is NetworkResponse.Success -> {
            // The id argument is paired with the body, so the result carries the id that was
            // requested.
            addressDetailResult.value = UIState.success(
                data = AddressDetailModel(
                    id = id,
                    data = response.body
                )
            )
        }

        /**
         * error from server
         */
        is NetworkResponse.ServerError -> {
            // Falls back to the fixed text when the body, or its status, is null.
            val error = response.body?.status ?: "Server error"
            addressDetailResult.value = UIState.error(error)
        }

        /**
         * network failure
         */
        is NetworkResponse.NetworkError -> {
            // error not connect to server
            addressDetailResult.value = UIState.error("Network error")
        }

        /**
         * unknown error
         */
        is NetworkResponse.UnknownError -> {
            addressDetailResult.value = UIState.error("Unknown error")
        }
    }
}
