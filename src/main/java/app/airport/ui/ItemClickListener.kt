/*
 * Routes a row click to the owner's handler, picking the owner type by kind and passing the row
 * position captured when the listener was built. Most branches forward both the position and the
 * owner's item to a callback. Kinds other than 0 to 4 fall to the LocationItem branch, and a
 * mismatched owner throws ClassCastException on click.
 */
package app.airport.ui

import android.view.View
import address.AddressItem
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelSeatPicker
import id.alderia.gits.dashboard.ui.home.presentation.HomeItem
import id.alderia.gits.extensions.orDefault
import id.alderia.master.lantetra.data.model.response.RentalData
import id.alderia.master.lantetra.presentation.RentalAdapter
import id.alderia.master.lantetra.presentation.LanteTraFragment
import location.LocationItem

// Click listener for list rows; [kind] selects the owner type, [position] is the row.
class ItemClickListener(
    val position: Int,
    val kind: Int,
    val owner: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = owner as RecentLocationItem
                self.onRemoveClick(position, self.item)
            }
            1 -> {
                val self = owner as AddressItem
                self.onRemoveClick(position, self.item)
            }
            2 -> {
                val self = owner as SearchBusAndTravelSeatPicker.SeatAdapter
                // The seat is looked up by position at click time, so the list must still hold
                // that index. A null onItemSelected makes the click do nothing.
                self.onItemSelected?.invoke(position, self.items.get(position))
            }
            3 -> {
                val self = owner as HomeItem
                self.onClick(position)
            }
            4 -> {
                // Navigates only when the adapter has a listener. The rental at position goes
                // through orDefault with a newly built RentalData as its fallback.
                val self = owner as RentalAdapter
                // The listener's owner is the LanteTraFragment hosted in LanteTraActivity.
                self.listener?.let { (it.owner as LanteTraFragment).navigateToSearchCarRental(orDefault(self.rentals[position], RentalData("", "", ""))) }
            }
            else -> {
                val self = owner as LocationItem
                self.onItemClick(position, self.item)
            }
        }
    }

}
