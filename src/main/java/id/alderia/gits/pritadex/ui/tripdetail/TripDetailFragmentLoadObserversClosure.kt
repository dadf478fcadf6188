package id.alderia.gits.pritadex.ui.tripdetail

import com.moengage.core.internal.repository.local.SalutationFormatter
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripDetailFragmentLoadObserversClosure(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    TripDetailFragment::class.java,
    "renderProfileSection",
    "renderProfileSection(Lid/alderia/gits/pritadex/ui/tripdetail/model/OrderData;)V",
    0
), (OrderData) -> Unit {

    /**
     * Fills the profile section; null name, email and phone render as empty text.
     */
    override fun invoke(orderData: OrderData) {
        val fragment = receiver as TripDetailFragment
        val textView25 = fragment.viewBinding.textView25
        val context = fragment.requireContext()
        // Salutation and name are joined by one space, which stays even when the name is empty.
        textView25.text = StringBuilder()
            .append(SalutationFormatter.format(context, orderData.salutation))
            .append(' ')
            .append(orderData.name ?: "")
            .toString()
        fragment.viewBinding.textView26.text = orderData.email ?: ""
        var phoneNumber = orderData.phoneNumber
        // Ensure the phone number carries a leading '+'
        if (!phoneNumber.isNullOrEmpty()) {
            if (phoneNumber.first() != '+') {
                // A number such as "62812" becomes "+62812"; one already starting with '+' is left
                // as it is.
                phoneNumber = "+$phoneNumber"
            }
        }
        fragment.viewBinding.textView27.text = phoneNumber ?: ""
    }
}
