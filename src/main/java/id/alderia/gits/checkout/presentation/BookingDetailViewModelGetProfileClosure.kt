/*
 * Loads the user's profile with the view model's token and publishes it on profileState. On
 * success it also copies the profile into the preview request of whichever composite matches the
 * view model's cartType, then asks that composite to fetch its transaction preview, so the preview
 * is fetched right after a successful profile load. Failures only publish an error state and leave
 * the preview requests untouched.
 */
package id.alderia.gits.checkout.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.checkout.data.response.CartType
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class BookingDetailViewModelGetProfileClosure(
    private val viewModel: BookingDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.profileRepository.getProfile(viewModel.token)
        if (response is NetworkResponse.Success) {
            val profile = response.body.result
            // A success with a null result builds no state, so profileState stays at loading and
            // no preview is fetched.
            val data = profile?.let {
                UIState.success(it)
            }
            data?.let { state ->
                viewModel.profileState.value = state
                // populate preview request body with profile data
                val cartType = viewModel.cartType
                val user = state.data

                // Any other cart type gets only the published profile; no request is filled and no
                // preview is fetched.
                if (cartType == CartType.CAR_RENTAL) {
                    viewModel.carRentalCompositeVM.previewRequestBody.let {
                        if (user != null) {
                            it.userId = user.id
                            it.contactDetailName = user.name
                            it.contactDetailEmail = user.email
                            it.contactDetailPhone = user.phoneNumber
                            it.contactDetailTitle = user.title

                            // With insurance selected, the orderer fields keep whatever was set
                            // before; otherwise the orderer defaults to the logged-in user.
                            if (!viewModel.carRentalCompositeVM.insuranceSelected) {
                                it.ordererName = user.name
                                it.ordererEmail = user.email
                                it.ordererPhoneNumber = user.phoneNumber
                            }
                        }
                    }
                    // Called even when the user is null, in which case the preview is requested
                    // with the request as it stood.
                    viewModel.carRentalCompositeVM.fetchTransactionPreview()

                } else if (cartType == CartType.AIRPORT_TRANSPORT) {
                    viewModel.airportTransportCompositeVM.previewRequest.let {
                        if (user != null) {
                            it.name = user.name
                            it.email = user.email
                            it.phone = user.phoneNumber
                            it.type = "airport_transfer"
                            // Trips are rebuilt with both arguments null each time the profile
                            // loads.
                            it.tripAirport =
                                viewModel.airportTransportCompositeVM.buildTrips(null, null)
                        }
                    }
                    viewModel.airportTransportCompositeVM.fetchTransactionPreview()
                }
            }
        } else if (response is NetworkResponse.NetworkError) {
            viewModel.profileState.value = UIState.error("Network Error")

        } else if (response is NetworkResponse.ServerError) {
            val error = response.body
            val msg = error?.message ?: "Server Error"
            viewModel.profileState.value = UIState.error(msg)

        } else if (response is NetworkResponse.UnknownError) {
            viewModel.profileState.value = UIState.error("Unknown Error")
        }
    }
}
