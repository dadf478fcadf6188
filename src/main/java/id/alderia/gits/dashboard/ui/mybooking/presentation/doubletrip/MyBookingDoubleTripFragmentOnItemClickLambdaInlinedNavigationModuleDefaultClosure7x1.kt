/*
 * Fills the intent that opens a booking's detail. It puts the whole booking under "data", the
 * tapped leg's orderId under "order_id", and true under "is_from_mybooking". The booking is read
 * from the fragment when invoke runs, not when the closure is built.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip

import android.content.Intent

import id.alderia.gits.api.model.mybooking.MyBookingListResponse

class MyBookingDoubleTripFragmentOnItemClickLambdaInlinedNavigationModuleDefaultClosure7x1(
    private val fragment: MyBookingDoubleTripFragment,
    private val detail: MyBookingListResponse.BelsaLorDetail
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("data", fragment.booking)
            putExtra("order_id", detail.orderId)
            putExtra("is_from_mybooking", true)
        }
    }
}
