/*
 * Routes a click on a row control to the owner's handler chosen by kind, using the position fixed
 * when the listener was built. Depending on the owner type, branches pass the position, the
 * owner's item, or the element at that position. Kinds other than 0 to 5 reach the LocationItem
 * branch, and a mismatched owner throws ClassCastException on click.
 */
package app.airport.ui

import android.view.View
import address.AddressItem
import id.alderia.gits.bankaccount.dialog.BankAdapter
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelSeatPicker
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountReasonItem
import location.LocationItem
import option.OptionItem

// Click listener for list rows; [kind] selects the owner type, [position] is the row.
class RemoveClickListener(
    val position: Int,
    val kind: Int,
    val owner: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = owner as RecentLocationItem
                self.onItemClick(position, self.item)
            }
            1 -> {
                val self = owner as OptionItem
                // Nothing happens when the option has no onClick set.
                self.onClick?.invoke(position)
            }
            2 -> {
                val self = owner as AddressItem
                self.onItemClick(position, self.item)
            }
            3 -> {
                val self = owner as BankAdapter
                // Only the bank at position is passed, not the index. An index outside banks
                // throws.
                self.onItemClick(self.banks[position])
            }
            4 -> {
                val self = owner as SearchBusAndTravelSeatPicker.SeatAdapter
                self.onItemSelected?.invoke(position, self.items.get(position))
            }
            5 -> {
                val self = owner as DeleteAccountReasonItem
                self.onReasonSelected(position)
            }
            else -> {
                val self = owner as LocationItem
                self.onRemoveClick(position, self.item)
            }
        }
    }

}
