/*
 * Takes a chosen reason, writes it into the reason input field, and publishes it as the view
 * model's message event.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import id.alderia.gits.mybooking.databinding.FragmentRequestRefundBinding

internal class RequestRefundFragmentInitUiListenerClosure1x2x1(private val binding: FragmentRequestRefundBinding, private val fragment: RequestRefundFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.inputReasonRequestRefund.setText(it)
        fragment.refundViewModel.messageEvent.value = it
    }
}
