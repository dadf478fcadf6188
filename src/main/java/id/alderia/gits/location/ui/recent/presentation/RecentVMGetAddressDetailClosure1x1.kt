/*
 * Posts a place-detail response that has already been fetched into addressDetail, on whatever
 * context runs the block. A success pairs the response body with the placeId given at
 * construction, so the picked place stays linked to its details. Server, network and unknown
 * failures each become an error state with their own message.
 */
package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.location.ui.recent.data.model.response.AddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.ErrorAddressDetailResponse
import id.alderia.gits.location.utils.AddressSelected
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class RecentVMGetAddressDetailClosure1x1(
    private val response: NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse>,
    private val vm: RecentVM,
    private val placeId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response is NetworkResponse.Success) {
            // The placeId comes from the constructor rather than the response, so it matches the
            // id the request was made for.
            vm.addressDetail.value = UIState.success(
                AddressSelected(
                    placeId,
                    response.body
                )
            )
        } else if (response is NetworkResponse.ServerError) {
            // The error body's status field is used as the message, falling back to "Server error"
            // when the body or its status is null.
            val message = response.body?.status ?: "Server error"
            vm.addressDetail.value = UIState.error(message)
        } else if (response is NetworkResponse.NetworkError) {
            vm.addressDetail.value = UIState.error("Network error")
        } else if (response is NetworkResponse.UnknownError) {
            vm.addressDetail.value = UIState.error("Unknown error")
        }
    }
}
