/*
 * Fills the contact summary views from order data. The first view gets the title text followed by
 * the name, the second gets the email, and the third gets the phone number. Null fields appear as
 * empty text.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData

internal class TripDetailFragmentLoadObserversClosure(private val receiver: Any?) : (OrderData) -> Unit {

    override fun invoke(orderData: OrderData) {
        val fragment = receiver as TripDetailFragment
        val textView25 = fragment.binding.textView25
        val context = fragment.requireContext()
        // A null name becomes empty text, so the line then ends with the separating space.
        textView25.text = StringBuilder()
            .append(b_2.S(context, orderData.title))
            .append(' ')
            .append(orderData.name ?: "")
            .toString()
        fragment.binding.textView26.text = orderData.email ?: ""
        var phoneNumber = orderData.phoneNumber
        // Ensure the phone number carries a leading '+'
        if (!phoneNumber.isNullOrEmpty()) {
            if (phoneNumber.first() != '+') {
                phoneNumber = "+$phoneNumber"
            }
        }
        fragment.binding.textView27.text = phoneNumber ?: ""
    }
}
