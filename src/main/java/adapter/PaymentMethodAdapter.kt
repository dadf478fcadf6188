/*
 * Flattens the three payment groups into one list of rows. groups() keeps the non-empty groups in
 * a fixed order. row() walks them to turn a position into a header title or a method with its
 * group's click. getItemCount, getItemViewType and onBindViewHolder all work from that walk.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.main.domain.payment.model.Payment
import id.alderia.gits.payment.databinding.ItemHeaderPaymentMethodBinding
import id.alderia.gits.payment.databinding.ItemPaymentMethodBinding
import id.astra.adp.alderia.R

/**
 * The rest-of-bill payment methods, grouped under a header each: virtual accounts, cards, retail
 * outlets. A tapped method goes to its group's click.
 */
class PaymentMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list does not notify the adapter. An empty list drops its whole group, header
     * included.
     */
    var virtualAccounts: List<Payment> = emptyList()
    var creditCards: List<Payment> = emptyList()
    var retailOutlets: List<Payment> = emptyList()
    /**
     * Each click does nothing until it is set.
     */
    var clickVirtualAccount: (Payment) -> Unit = {}
    var clickCreditCard: (Payment) -> Unit = {}
    var clickRetailOutlet: (Payment) -> Unit = {}

    /** Each non-empty group: its header title, its methods and its click. */
    private fun groups() = listOf(
        Triple(R.string.text_virtual_account, virtualAccounts, clickVirtualAccount),
        Triple(R.string.text_credit_card, creditCards, clickCreditCard),
        Triple(R.string.text_retail_outlet, retailOutlets, clickRetailOutlet)
    ).filter { it.second.isNotEmpty() }

    /** The row at [position]: a header's title, or a method with its click. */
    private fun row(position: Int): Any {
        // Each group takes one header row, then one row per method. For example, with two virtual
        // accounts, no cards and one outlet, position 4 passes rows 0–2 (index becomes 1) and
        // lands on the outlet's first method.
        var index = position
        for ((title, payments, click) in groups()) {
            if (index == 0) return title
            if (index <= payments.size) return payments[index - 1] to click
            index -= payments.size + 1
        }
        throw IndexOutOfBoundsException("$position")
    }

    /**
     * One header per non-empty group plus its methods, so the count is 0 when every group is
     * empty.
     */
    override fun getItemCount() = groups().sumOf { it.second.size + 1 }

    /**
     * Headers come back as a string resource Int and methods as a Pair, so the Int test tells the
     * two kinds apart.
     */
    override fun getItemViewType(position: Int) = if (row(position) is Int) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == 0) ItemHeaderPaymentMethodBinding.inflate(inflater, parent, false).root
        else ItemPaymentMethodBinding.inflate(inflater, parent, false).root
        return object : RecyclerView.ViewHolder(view) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = row(position)
        if (row is Int) {
            ItemHeaderPaymentMethodBinding.bind(holder.itemView).itemHeaderTitle.setText(row)
            return
        }
        val (payment, click) = row as Pair<Payment, (Payment) -> Unit>
        with(ItemPaymentMethodBinding.bind(holder.itemView)) {
            itemBankName.text = payment.name
            itemBankDesc1.text = payment.shortDescription
            itemBankDesc1.visibility = if (payment.shortDescription.isEmpty()) View.GONE else View.VISIBLE
            Glide.with(root.context).load(payment.imageUrl).into(itemImgBank)
            root.setOnClickListener { click(payment) }
        }
    }
}
