package id.alderia.gits.orderconfirmation.presentation

import com.bumptech.glide.g_2
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.statement.model.StatementType
import kotlin.jvm.functions.Function2

/**
 * Opens the rental terms statement with the localized title, ignoring which link in the note was
 * tapped.
 */
internal class OrderConfirmationActivityGetPriceNoteSpannableTextClosure(private val activity: OrderConfirmationActivity) :
    Function2<Int, String, Unit> {
    override fun invoke(linkIndex: Int, linkRef: String) {
        val title = activity.getString(R.string.label_see_rental_terms)
        g_2.S(activity, title, StatementType.RENT_RULES, false, 12)
    }
}
