/*
 * Opens an edit-card options dialog for the tapped card, offering set as primary, delete and
 * cancel. The chosen entry's title and that card are passed to onCardMenuItemClick, which matches
 * the title against the same string resources to choose the confirmation.
 */
package id.alderia.gits.payment

import hz.MenuOption
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.payment.model.PaymentCard
import u8.showOptionsDialog

class PaymentMethodInstantCarActivitySetupCreditCardClosure(private val activity: PaymentMethodInstantCarActivity) : (PaymentCard) -> Unit {
    override fun invoke(card: PaymentCard) {
        showOptionsDialog(activity, activity.getString(R.string.label_edit_card),
            listOf(
                MenuOption(activity.getString(R.string.label_set_as_primary_card), true),
                MenuOption(activity.getString(R.string.label_delete_card), true),
                MenuOption(activity.getString(R.string.label_cancel), false),
            ), { menu, _ ->
            activity.onCardMenuItemClick(menu.title, card)
        })
    }
}
