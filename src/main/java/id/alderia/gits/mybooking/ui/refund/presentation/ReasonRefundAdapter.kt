/*
 * Shows the refund reasons as a single-choice list whose row state comes from each
 * FilterSortSelected item's isSelected flag. A tap on a row's text or radio button goes to
 * RefundOptionListener with action 1. That listener clears every flag, sets the tapped item and
 * calls notifyDataSetChanged, so every row is bound again from the updated flags. The reasonItems
 * list is therefore shared: the listener changes it and this adapter only reads it when binding. A
 * selected row whose text contains "alasan lain" also shows a free-text input with a warning and
 * attaches a TextDebouncer to that input.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.ReasonRefundItemBinding
import id.alderia.gits.ui.component.TextDebouncer

/**
 * reasonItems is public so RefundOptionListener can reach the same list and change the selection
 * flags held on its elements.
 */
class ReasonRefundAdapter(val reasonItems: ArrayList<FilterSortSelected>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count follows the list size, so anything that adds or removes items has to call a notify
     * method for the list to stay consistent.
     */
    override fun getItemCount(): Int {
        return reasonItems.size
    }

    /**
     * There is one view type, so every holder created here is a BindingHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ReasonRefundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BindingHolder is handled, and a holder of any other type would be left unbound.
        when (holder) {
            is BindingHolder -> {
                val item = reasonItems[position]
                item.isSelected.let { isSelected ->
                    val content = item.content
                    holder.binding.apply {
                        // Both branches set the colour, the check state and the input visibility,
                        // because holders are recycled and any property left unset would keep the
                        // previous item's look.
                        when (isSelected) {
                            true -> {
                                txtContent.setTextColor(
                                    ResourcesCompat.getColor(
                                        holder.binding.root.resources,
                                        R.color.style_guide_red,
                                        null
                                    ),
                                )
                                radioContent.isChecked = true

                                // The match ignores case, so "Alasan Lain" also shows the input,
                                // while any other selected reason hides it.
                                if (content.contains("alasan lain", true)) {
                                    inputReason.visibility = View.VISIBLE
                                    txtWarningInputReason.visibility = View.VISIBLE
                                    // The TextDebouncer wraps the input field and gets a listener
                                    // built with this item, so text typed here is reported against
                                    // this reason. Its delay is set to 200 milliseconds.
                                    val debouncer = TextDebouncer(inputReason)
                                    debouncer.listener = SearchKeywordListener(item)
                                    debouncer.delayMillis = 200

                                } else {
                                    inputReason.visibility = View.GONE
                                    txtWarningInputReason.visibility = View.GONE
                                }

                            }
                            else -> {
                                txtContent.setTextColor(
                                    ResourcesCompat.getColor(
                                        holder.binding.root.resources,
                                        R.color.primary_text,
                                        null
                                    ),
                                )
                                // An unselected row never shows the input field, even if it is the
                                // "alasan lain" row.
                                inputReason.visibility = View.GONE
                                txtWarningInputReason.visibility = View.GONE
                                radioContent.isChecked = false

                            }
                        }
                        txtContent.text = content
                        // Listeners are replaced on each bind so they always point at the item now
                        // in this holder.
                        // A tap on the text selects the row as its radio button does.
                        txtContent.setOnSingleClickListener(action = RefundOptionListener(1, this@ReasonRefundAdapter, item)::onClick)
                        radioContent.setOnClickListener(
                            RefundOptionListener(1, this@ReasonRefundAdapter, item)
                        )
                    }
                }

            }
        }
    }

    /**
     * Only holds the inflated binding so onBindViewHolder can reach the row's views.
     */
    inner class BindingHolder(val binding: ReasonRefundItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
