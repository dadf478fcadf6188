/*
 * Opens an edit-card options dialog for the tapped card with set-as-primary, delete and cancel
 * entries. It hands the chosen title and the card to onCardMenuItemClick, which compares the title
 * with the same string resources to pick the action.
 */
package id.alderia.gits.payment

import hz.MenuOption
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.payment.model.PaymentCard
import u8.showOptionsDialog

class PaymentMethodInstantCarActivitySetupDebitCardClosure(private val activity: PaymentMethodInstantCarActivity) : (PaymentCard) -> Unit {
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
