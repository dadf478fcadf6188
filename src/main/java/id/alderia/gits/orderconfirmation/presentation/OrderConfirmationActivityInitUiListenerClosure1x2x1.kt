/*
 * Records the picked protection on the activity and then rebinds the protection section, without
 * recomputing order details.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.alderia.gits.main.domain.protection.model.Protection

internal class OrderConfirmationActivityInitUiListenerClosure1x2x1(private val activity: OrderConfirmationActivity) :
    Function1<Protection, Unit> {
    override fun invoke(it: Protection) {
        activity.selectedProtection = it

        activity.bindCarProtection()
    }
}
