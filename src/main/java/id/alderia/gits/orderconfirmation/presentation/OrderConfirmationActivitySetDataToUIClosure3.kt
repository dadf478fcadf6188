/*
 * When a pickup station is present, it is stored as both pickup and return and listed once under
 * the combined label. Any return station is ignored here.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.astra.adp.alderia.R

internal class OrderConfirmationActivitySetDataToUIClosure3(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.detailParams.pickupStation?.run {
            activity.pickupStation = this
            activity.returnStation = this
            activity.addressAdapter.add(Pair(activity.getString(R.string.label_pickup_and_return_location), this))
        }
    }
}
