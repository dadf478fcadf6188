/*
 * Identity mapping that returns the OrderData it receives unchanged.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData

internal object TripDetailViewModelOrderDataClosure : (OrderData) -> OrderData {
    override fun invoke(it: OrderData) = it
}
