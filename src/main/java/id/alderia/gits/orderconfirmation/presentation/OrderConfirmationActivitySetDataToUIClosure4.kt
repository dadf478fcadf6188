/*
 * Stores and lists each present station, pickup first, as in the separate pickup-and-return
 * listing. Here, though, the pickup station carries the delivery-location label and the return
 * station the return label.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.astra.adp.alderia.R

internal class OrderConfirmationActivitySetDataToUIClosure4(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.detailParams.pickupStation?.run {
            activity.pickupStation = this
            activity.addressAdapter.add(Pair(activity.getString(R.string.label_delivery_location_instant_car), this))
        }

        activity.detailParams.returnStation?.run {
            activity.returnStation = this
            activity.addressAdapter.add(Pair(activity.getString(R.string.label_return_location), this))
        }
    }
}
