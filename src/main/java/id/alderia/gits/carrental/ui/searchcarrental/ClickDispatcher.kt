/*
 * A single View.OnClickListener that kind points at one of three screens: 0 closes
 * CarBrandFragment, 1 sends the picked date back from SearchCarRentalCalendarFragment, and any
 * other value forwards a promo row tap to its adapter. target is cast to the type its kind
 * expects, so a mismatched target and kind throw ClassCastException on the click.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import androidx.navigation.findNavController
import id.alderia.gits.carrental.ui.util.DateRental

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0-> {
                (target as CarBrandFragment).run {
                    // The value goes on the previous entry, which is the screen shown after navigateUp,
                    // not on this screen.
                    viewBinding.root.findNavController().previousBackStackEntry?.savedStateHandle?.set("mantap", "mantap")
                    viewBinding.root.findNavController().navigateUp()
                }
            }
            1 -> {
                (target as SearchCarRentalCalendarFragment).run {
                    // If controller is null, the click does nothing.
                    controller?.also { navController ->
                        dateRental = DateRental(selectedDate, dateType)
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "dateRental",
                            dateRental
                        )
                        navController.navigateUp()
                    }
                }
            }
            else -> {
                val holder = target as SearchCarRentalPromoAdapter.PromoViewHolder
                // adapterPosition is read at click time, so it gives the row's current place in
                // the adapter.
                holder.onPositionClick(holder.adapterPosition)
            }
        }
    }
}
