/*
 * Builds the navigation action that opens the payment guide fragment and carries one PaymentArgs
 * in the argument Bundle under the key "payment_args".
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.payment.R
import java.io.Serializable

/**
 * The private constructor means callers use only the nested action class and the companion.
 */
public class PaymentGuideDirections private constructor() {
  public data class ActionToPaymentGuideFragment(
    public val paymentArgs: PaymentArgs,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_payment_guide_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is done by reflection at run time, and Parcelable wins if PaymentArgs implements
      // both interfaces.
      if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
        result.putParcelable("payment_args", this.paymentArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
        result.putSerializable("payment_args", this.paymentArgs as Serializable)
      } else {
        // If PaymentArgs is neither Parcelable nor Serializable, this throws when getArguments is
        // called during navigation, not when the action is built.
        throw UnsupportedOperationException(PaymentArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object
}
