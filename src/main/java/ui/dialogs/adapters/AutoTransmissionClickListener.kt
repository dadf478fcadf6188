/*
 * Handles a click by running one of two actions chosen by kind. It casts the untyped target and
 * arguments to the types that action needs, so their meaning depends on kind.
 */
package ui.dialogs.adapters

import android.view.View

import app.ui.dialog.CheckBoxListItem
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.carrental.databinding.ItemCarDetailBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarVariantAdapter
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
    override fun onClick(v: View?) {
        when (kind) {
            // Arguments of the wrong type only fail with ClassCastException when the click
            // happens, not when the listener is built.
            0 -> (arg1 as CheckListAdapter).onRowClick(
                target as CheckListAdapter.CheckBoxViewHolder, arg2 as CheckBoxListItem, arg3 as CheckboxListBinding
            )

            else -> {
                val publicTransportValue = target as Ref.ObjectRef<String>
                val publicTransportItem = arg1 as CarVariantDataV2
                val binding = arg2 as ItemCarDetailBinding
                // The shared ref is written before the price lookup, so priceFor and any other
                // reader of the ref see automatic.
                publicTransportValue.element = "automatic"
                // With no car-only package, the selection still changes but the shown price keeps
                // its old text.
                if (publicTransportItem.packageCarOnly != null) {
                    binding.txtDetailItemPrice.text =
                        CarVariantAdapter.priceFor(publicTransportValue.element,publicTransportItem)
                }
            }
        }
    }
}
