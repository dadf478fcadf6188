/*
 * Converts the outcome of an address search into a state on addressesResult. It runs on the main
 * context after the search closure has fetched the response. A success maps each returned record
 * to a list item, and every failure kind becomes an error state with a message.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.AddressResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import model.AddressItemModel
import model.AddressListModel

internal fun RecentSearchVM.handleAddressResponse(response: NetworkResponse<List<AddressResponse>, ErrorResponse>) {
    when (response) {
        /**
         * success
         */
        is NetworkResponse.Success -> {
            val dataList = response.body.orDefault(emptyList())
            val listAddress = mutableListOf<AddressItemModel>()
            // Only id and name are copied, one item per record and in order, so two records give a
            // two-item list.
            dataList.forEach {
                listAddress.add(
                    AddressItemModel(
                        id = it.id,
                        name = it.name
                    )
                )
            }
            addressesResult.value = UIState.success(
                data = AddressListModel(
                    type = 2,
                    items = listAddress
                )
            )
        }

        /**
         * error from server
         */
        is NetworkResponse.ServerError -> {
            // Reads the message field, where the detail handler reads status instead, and falls
            // back to the fixed text when the body or message is null.
            val error = response.body?.message ?: "Server Error"
            addressesResult.value = UIState.error(error)
        }

        /**
         * network failure
         */
        is NetworkResponse.NetworkError -> {
            // error not connect to server
            addressesResult.value = UIState.error("Network error")
        }

        /**
         * unknown error
         */
        is NetworkResponse.UnknownError -> {
            addressesResult.value = UIState.error("Unknown error")
        }
    }
}
