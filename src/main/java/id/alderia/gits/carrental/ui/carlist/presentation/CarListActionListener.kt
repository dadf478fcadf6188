/*
 * Handles clicks on the car list screen according to mode. Mode 0 casts first and second to the
 * screen binding and fragment, then opens a sort dialog with the current tab's sort label
 * preselected. Any other mode casts them to a view holder and a Rental and passes the rental to
 * the holder's click callback. A pair that does not match the mode fails its cast with a
 * ClassCastException.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import android.view.View
import app.carlist.model.Rental
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListSortFragment

// mode 0: open the sort dialog, else: item click of the car list
class CarListActionListener(
    val mode: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                val binding = first as CarRentalCarlistFragmentBinding
                val fragment = second as CarRentalCarListFragment
                // Page 0 passes sortLabel and every other page passes selectedSortLabel, so the
                // dialog opens on that tab's own choice.
                val listener = if (binding.viewpager.currentItem == 0) {
                    fragment.sortLabel
                } else {
                    fragment.selectedSortLabel
                }

                val sortFragment = CarListSortFragment(CarRentalCarListFragmentInitUiListenerFragmentClosure1x3x1(fragment, binding))
                val bundle = Bundle()
                bundle.putString("CarListSort.SELECTED", listener)
                // The arguments are attached before show() so the dialog already has them when the
                // child fragment manager creates it.
                sortFragment.arguments = bundle
                sortFragment.show(fragment.childFm, "sort")
            }
            else -> {
                val viewHolder = first as CarListAdapter2.CarListViewHolder
                val rental = second as Rental
                viewHolder.onItemClicked.invoke(rental)
            }
        }
    }

}
