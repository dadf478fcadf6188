/*
 * Shows a mixed list of payment method rows and header rows in a RecyclerView. setData replaces
 * the whole list. getItemViewType reads each row's viewType, and onCreateViewHolder builds a
 * method holder for type 1 and a header holder for any other type. onBindViewHolder then passes
 * the row to that holder's bind. Method rows report taps by adapter position through a callback
 * created in onCreateViewHolder.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.payment.databinding.ItemHeaderPaymentMethodBinding
import id.alderia.gits.payment.databinding.ItemPaymentMethodBinding
import paymentlist.PaymentHeaderItem
import paymentlist.PaymentListItem
import paymentlist.PaymentMethodItem

class PaymentMethodAdapter(
    val onItemClick: (PaymentListItem) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.BaseViewHolder>() {

    /**
     * Backing list that every adapter callback reads; replace it through setData so the
     * RecyclerView is notified of the change.
     */
    val items: ArrayList<PaymentListItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /** Shows the given rows in place of the current ones. */
    fun setData(data: List<PaymentListItem>) {
        // Copying first keeps the rows when data is this same items list, because clear would
        // otherwise empty it before addAll runs. notifyDataSetChanged then rebinds every visible
        // row.
        val rows = ArrayList(data)
        items.clear()
        items.addAll(rows)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is PaymentMethodViewHolder) {
            holder.bind(items[position])
        } else if (holder is PaymentHeaderViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 1 gets a method holder and every other type gets a header holder. Each row's
        // viewType must match its class, or the cast in bind throws ClassCastException.
        return if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPaymentMethodBinding.inflate(inflater, parent, false)
            PaymentMethodViewHolder(binding, PaymentMethodAdapterOnCreateViewHolderClosure(this))
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemHeaderPaymentMethodBinding.inflate(inflater, parent, false)
            PaymentHeaderViewHolder(binding)
        }
    }

    inner class PaymentMethodViewHolder(
        private val binding: ItemPaymentMethodBinding,
        onClick: (Int) -> Unit,
    ) : BaseViewHolder(binding.root) {

        init {
            // adapterPosition is read at tap time, so it follows later moves. It is
            // RecyclerView.NO_POSITION (-1) once the holder's row has been removed.
            itemView.setOnClickListener {
                onClick(adapterPosition)
            }
        }

        override fun bind(item: PaymentListItem) {
            item as PaymentMethodItem
            with(binding) {
                itemBankName.text = item.bankName
                // Each description is set and made visible only when it is non-null; a null one
                // leaves that view as it is.
                item.desc2?.run {
                    itemBankDesc2.text = this
                    itemBankDesc2.show()
                }
                item.desc1?.run {
                    itemBankDesc1.text = this
                    itemBankDesc1.show()
                }
                Glide
                    .with(root.context)
                    .load(item.imageUrl)
                    .into(itemImgBank)
            }
        }

    }

    inner class PaymentHeaderViewHolder(
        private val binding: ItemHeaderPaymentMethodBinding,
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: PaymentListItem) {
            item as PaymentHeaderItem
            with(binding) {
                itemHeaderTitle.text = item.title
                itemHeaderSubtitle.text = item.subtitle
            }
        }

    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: PaymentListItem)
    }

}
