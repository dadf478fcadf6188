/*
 * Starts PinActivity using the activity's current isSetupPin value and its result launcher.
 */
package id.alderia.gits.payment

class PaymentMethodInstantCarActivityShowEmptyViewClosure(private val activity: PaymentMethodInstantCarActivity) : () -> Unit {
    override fun invoke() {
        PinActivity.launchDefault(activity, activity.isSetupPin, activity.pinResultLauncher)
    }
}
