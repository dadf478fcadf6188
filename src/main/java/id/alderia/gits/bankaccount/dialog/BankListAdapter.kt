/*
 * Binds a list of banks to rows that show code and name, and passes a tapped row's bank to the
 * callback given by the caller. onCreateViewHolder inflates each row through ViewHolder.from, and
 * onBindViewHolder fills it and sets its click handler.
 */
package id.alderia.gits.bankaccount.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.databinding.ItemBankListBinding

class BankListAdapter(
    private val banks: ArrayList<MBankData>,
    private val onItemClick: (MBankData) -> Unit

) : RecyclerView.Adapter<BankListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return banks.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        banks[position].also {
            holder.binding.apply {
                // Example: code 9 and name Alpha are displayed as "9 - Alpha".
                txtBankCode.text = "${it.code} - ${it.name}"
            }
            holder.itemView.apply {
                // The position captured at bind time is looked up in banks when the row is tapped.
                setOnClickListener { onItemClick(banks[position]) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    class ViewHolder(val binding: ItemBankListBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // Inflated against the parent for its layout params but not attached, since
                // RecyclerView attaches rows itself.
                val binding = ItemBankListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(binding)
            }
        }

    }

}
