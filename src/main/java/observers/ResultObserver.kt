/*
 * Watches the verification request of the payment method sheet. On success with data, it opens the
 * returned page in WebViewActivity when there is one and then closes the sheet. On error, it shows
 * the message as a short toast.
 */
package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import id.astra.adp.alderia.R
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.verification.VerificationPaymentMethodBottomSheetFragment
import id.alderia.gits.webview.WebViewActivity
import models.PaymentVerificationData

/**
 * The payment method's verification: once accepted, its registration page opens (the card
 * gateway) and the sheet closes; a refusal shows its message.
 */
class ResultObserver(
    private val fragment: VerificationPaymentMethodBottomSheetFragment,
    private val viewModel: InstantCarVerificationViewModel
) : Observer<UIState<PaymentVerificationData>> {
    override fun onChanged(value: UIState<PaymentVerificationData>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                // A SUCCESS without data returns early, so the sheet stays open.
                val data = value.data ?: return
                // An empty url skips the page, but the sheet is still dismissed.
                if (data.url.isNotEmpty()) {
                    WebViewActivity.start(fragment.context, fragment.getString(R.string.label_payment_method), data.url, null)
                }
                fragment.dismiss()
            }
            // LOADING and any other status change nothing.
            UIState.Status.ERROR -> Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
