/*
 * Turns the loaded pair of saved cards into the payment method list. Each success rebuilds one
 * Groupie section of credit rows, then debit rows, then an add-card row, and swaps it into the
 * activity's adapter; an error only shows a toast. Each row carries its own click action, which
 * the adapter's listener runs.
 */
package id.alderia.gits.payment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R

/**
 * The saved cards (credit, then debit), each opening its options, and a last row that adds a card
 * through the PIN screen (the only row while there is no card).
 */
internal class CardListObserver(private val activity: PaymentMethodInstantCarActivity) :
    Observer<UIState<Pair<List<PaymentCard>, List<PaymentCard>>>> {
    override fun onChanged(value: UIState<Pair<List<PaymentCard>, List<PaymentCard>>>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                // A success without data returns here and leaves the list already shown unchanged.
                val (credit, debit) = value.data ?: return
                val section = Section()
                val onCredit = PaymentMethodInstantCarActivitySetupCreditCardClosure(activity)
                val onDebit = PaymentMethodInstantCarActivitySetupDebitCardClosure(activity)
                // For example, two credit cards and one debit card give four rows, with the
                // add-card row last.
                credit.forEach { section.add(PaymentCardRow(it) { onCredit(it) }) }
                debit.forEach { section.add(PaymentCardRow(it) { onDebit(it) }) }
                // With no card at all, the add-card row runs
                // PaymentMethodInstantCarActivityShowEmptyViewClosure; otherwise it runs
                // PaymentMethodInstantCarActivityInitObserverClosure1x1x1x1.
                val addCard = if (credit.isEmpty() && debit.isEmpty()) PaymentMethodInstantCarActivityShowEmptyViewClosure(activity)
                else PaymentMethodInstantCarActivityInitObserverClosure1x1x1x1(activity)
                section.add(PaymentCardRow(null, addCard))
                activity.groupAdapter?.apply {
                    // Clearing first keeps repeated successes from stacking sections; a null
                    // adapter skips the whole update.
                    clear()
                    add(section)
                    setOnItemClickListener { item, _ -> (item as PaymentCardRow).onClick() }
                }
            }
            UIState.Status.ERROR -> Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}

/** A saved card (its network's logo, number, the primary mark) or, without a card, the add-card row. */
internal class PaymentCardRow(private val card: PaymentCard?, val onClick: () -> Unit) : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.item_payment_card
    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        // Without a card or a card type, resource 0 is passed and the icon is left empty.
        requireViewById<ImageView>(R.id.imgCardType).setImageResource(card?.type?.imageRes ?: 0)
        // trim drops the joining space when either part is blank.
        requireViewById<TextView>(R.id.tvCardNumber).text = card?.let { "${it.bankName} ${it.cardNumber}".trim() }
            ?: context.getString(R.string.label_add_card)
        // Visibility is set both ways because rows can be rebound to another card.
        requireViewById<View>(R.id.tvPrimaryCard).visibility = if (card?.isPrimary == true) View.VISIBLE else View.GONE
    }
}
