/*
 * Loads contact details into the view model's orderData. Order data already held by the use case
 * is posted unchanged. When none is held, the profile fetched with the current bearer token is
 * mapped into OrderData and posted instead.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import kotlinx.coroutines.CoroutineScope

internal class TripDetailViewModelFetchOrderDataClosure(
    private val viewModel: TripDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.tripDetailUseCase.getOrderData()
        if (source != null) {
            viewModel.orderData.postValue(source)
        } else {
            // No stored order data: fall back to the user's profile
            val useCase = viewModel.tripDetailUseCase
            val profileRes = useCase.profileRepository.getProfile(useCase.bearerToken.value)
            if (profileRes is com.haroldadmin.cnradapter.NetworkResponse.Success) {
                // A null profile result, or any response that is not a success, posts nothing, so
                // orderData keeps its previous value.
                profileRes.body.result?.let {
                    viewModel.orderData.postValue(OrderData(it.name, it.title, it.email, it.phoneNumber))
                }
            }
        }
    }
}
