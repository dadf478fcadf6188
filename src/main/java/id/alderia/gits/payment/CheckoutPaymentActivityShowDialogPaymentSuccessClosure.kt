/*
 * Close action for the payment-success dialog: it opens RatingActivity for the activity's orderId
 * in editable mode, then finishes the payment screen.
 */
package id.alderia.gits.payment

import android.content.Intent
import id.alderia.gits.rating.RatingActivity

internal class CheckoutPaymentActivityShowDialogPaymentSuccessClosure(private val activity: CheckoutPaymentActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, RatingActivity::class.java)
        intent.putExtra("order_id", activity.orderId)
        intent.putExtra("view_only_review", false)
        activity.startActivity(intent)
        activity.finish()
    }
}
