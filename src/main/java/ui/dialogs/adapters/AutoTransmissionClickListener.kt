package ui.dialogs.adapters

import android.view.View

import app.runnable.ActionRunnable
import app.ui.DeferredActionRunnable
import app.ui.dialog.CheckBoxListItem
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.carrental.databinding.ItemCarDetailBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarVariantAdapter
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.CheckboxListBinding

import kotlin.jvm.internal.Ref

// kind 0 toggles a check list row, any other kind selects the automatic transmission price
class AutoTransmissionClickListener(
    val target: Any,
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Every argument is cast by kind, so a caller passing mismatched types fails here with a
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as CheckListAdapter.CheckBoxViewHolder
                val item = arg2 as CheckBoxListItem
                val binding = arg3 as CheckboxListBinding
                val adapter = arg1 as CheckListAdapter
                with(adapter) {
                    // the last row toggles every item
                    if (holder.adapterPosition == items.size - 1) {
                        // One new state is computed first so every item ends equal, rather than
                        // each flipping on its own.
                        val isChecked = !item.isChecked
                        dialog.checkListItems.forEach {
                            it.isChecked = isChecked
                        }
                        // The refresh is posted to the list so it runs after the click handling,
                        // not during a layout pass.
                        dialog.lazyBinding.value.rvChecklist.post(ActionRunnable(dialog, 15))
                    } else {
                        item.isChecked = !item.isChecked
                        // The last row is checked only when every other row is checked; the row
                        // labelled as any is left out of the count.
                        items.last().isChecked =
                            items.filter {
                                it.isChecked && it.name != context.getString(R.string.label_any)
                            }.size >= items.size - 1
                        // The checkbox view is set from the item so the screen matches the model
                        // after the toggle.
                        binding.checkboxList.isChecked = item.isChecked
                        // The dialog keeps its own list, so the same row position must be updated
                        // there as well.
                        dialog.checkListItems[holder.adapterPosition].isChecked = item.isChecked
                        // Here rows with an empty id are left out instead, so both lists must keep
                        // the toggle-all row last.
                        dialog.checkListItems.last().isChecked =
                            dialog.checkListItems.filter { it.isChecked && it.id.isNotEmpty() }.size == dialog.checkListItems.size - 1
                        dialog.lazyBinding.value.rvChecklist.post(DeferredActionRunnable(dialog, 19))
                    }
                }
            }

            else -> {
                val publicTransportValue = target as Ref.ObjectRef<String>
                val publicTransportItem = arg1 as CarVariantDataV2
                val binding = arg2 as ItemCarDetailBinding
                // The chosen value is written back through the shared reference so the enclosing
                // code sees the change.
                publicTransportValue.element = "automatic"
                // Without a car-only package there is no price to show, so the text is left
                // unchanged.
                if (publicTransportItem.packageCarOnly != null) {
                    binding.txtDetailItemPrice.text =
                        CarVariantAdapter.getPriceText(publicTransportValue.element,publicTransportItem)
                }
            }
        }
    }
}
