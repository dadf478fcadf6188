/*
 * Suspend block that saves the given order data through the view model's trip detail use case. It
 * publishes the data to orderData only after that call returns.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import kotlinx.coroutines.CoroutineScope

internal class TripDetailViewModelUpdateOrderDataClosure(
    private val viewModel: TripDetailViewModel,
    private val orderData: OrderData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tripDetailUseCase.updateOrderData(orderData)
        viewModel.orderData.value = orderData
    }
}
