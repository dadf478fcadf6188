/*
 * Records the picked protection, rebinds the protection section and then calls updateOrderDetails,
 * so the order summary follows the new choice.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.alderia.gits.main.domain.protection.model.Protection

internal class OrderConfirmationActivityInitUiListenerClosure1x3x1(private val activity: OrderConfirmationActivity) :
    Function1<Protection, Unit> {
    override fun invoke(it: Protection) {
        activity.selectedProtection = it

        activity.bindCarProtection()

        activity.updateOrderDetails()
    }
}
