package id.alderia.gits.payment.ui.paymentguide.persentation

import androidx.fragment.app.Fragment
import id.alderia.gits.api.model.payment.PaymentArgs

class PaymentGuideFragmentSpecialInlinedArgsDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val default: Any?
) : () -> PaymentArgs {
    /**
     * Reads the argument under key and returns it only if it is a PaymentArgs.
     */
    override fun invoke(): PaymentArgs {
        val value = fragment.arguments?.get(key)
        // Falls back to the default when the stored argument is missing or of another type
        val result = if (value is PaymentArgs) value else default
        // Throws with the key as the message when neither the argument nor the default is present.
        return requireNotNull(result) { key } as PaymentArgs
    }
}
