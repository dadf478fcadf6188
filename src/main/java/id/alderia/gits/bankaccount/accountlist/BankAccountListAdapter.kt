/*
 * Binds each bank account to a card row and routes every tap through one listener, keyed by a view
 * id, so the fragment decides what each tap does. Lists go in through ListAdapter, which diffs old
 * against new by id and equality and rebinds only the rows that changed.
 */
package id.alderia.gits.bankaccount.accountlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.bankaccount.R
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.bankaccount.databinding.ItemBankAccountListBinding

/**
 * The user's bank accounts; a tap on an item, its menu or its primary label is handed to
 * [listener] with R.id.cv_container, R.id.text_delete or R.id.text_primary.
 */
class BankAccountListAdapter(
    private val listener: (BankAccountDataUI, Int) -> Unit
) : ListAdapter<BankAccountDataUI, BankAccountListAdapter.ViewHolder>(DIFF) {

    /**
     * Holds the binding so onBindViewHolder reaches the row's views directly.
     */
    class ViewHolder(val binding: ItemBankAccountListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBankAccountListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Listeners are set again on every bind and capture the current item, so a recycled row never
     * reports the account it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            txtAccountName.text = item.accountName
            txtAccountNumber.text = item.accountNumber
            txtBankName.text = item.bankName
            // The action that makes an account the primary one shows on the other accounts.
            txtPrimary.setText(R.string.ba_set_primary)
            // isPrimary is nullable, and null counts as not primary: true gives GONE, while false
            // or null gives VISIBLE.
            txtPrimary.visibility = if (item.isPrimary == true) View.GONE else View.VISIBLE
            root.setOnClickListener { listener(item, R.id.cv_container) }
            // The menu icon's tap is reported under R.id.text_delete, not under its own id.
            imgMenu.setOnClickListener { listener(item, R.id.text_delete) }
            txtPrimary.setOnClickListener { listener(item, R.id.text_primary) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BankAccountDataUI>() {
            // The same id means the same account, so an edited account updates its row in place
            // instead of being removed and inserted.
            override fun areItemsTheSame(old: BankAccountDataUI, new: BankAccountDataUI) = old.id == new.id
            // When == holds, the row is not rebound.
            override fun areContentsTheSame(old: BankAccountDataUI, new: BankAccountDataUI) = old == new
        }
    }
}
