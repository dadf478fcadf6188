/*
 * Fills the address list from the detail parameters. A present pickup station is stored and listed
 * under the pickup label, then a present return station under the return label. A null station
 * adds nothing.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.astra.adp.alderia.R

internal class OrderConfirmationActivitySetDataToUIClosure2(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.detailParams.pickupStation?.run {
            activity.pickupStation = this
            activity.addressAdapter.add(Pair(activity.getString(R.string.label_pickup_location), this))
        }

        activity.detailParams.returnStation?.run {
            activity.returnStation = this
            activity.addressAdapter.add(Pair(activity.getString(R.string.label_return_location), this))
        }
    }
}
