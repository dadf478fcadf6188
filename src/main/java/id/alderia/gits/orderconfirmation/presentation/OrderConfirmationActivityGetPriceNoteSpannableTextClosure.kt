/*
 * Handles a tap on a text link. Both arguments are ignored, and every call opens a RENT_RULES
 * statement dialog titled with the rental-terms label, tagged "rent_rules" in the fragment
 * manager.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.alderia.gits.statement.StatementDialogFragment
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.statement.model.StatementType

internal class OrderConfirmationActivityGetPriceNoteSpannableTextClosure(private val activity: OrderConfirmationActivity) :
    Function2<Int, String, Unit> {
    override fun invoke(linkIndex: Int, linkRef: String) {
        val title = activity.getString(R.string.label_see_rental_terms)
        StatementDialogFragment.newInstance(title, StatementType.RENT_RULES, false, null)
            .show(activity.supportFragmentManager, "rent_rules")
    }
}
