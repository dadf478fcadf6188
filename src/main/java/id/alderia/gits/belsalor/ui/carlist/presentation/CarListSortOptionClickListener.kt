package id.alderia.gits.belsalor.ui.carlist.presentation

import android.view.View

/**
 * Kind 0 selects the lowest price, kind 1 the highest rating, and any other kind the highest price.
 */
class CarListSortOptionClickListener(private val fragment: CarListSortFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.updateSortSelection(lowestPrice = true)
            1 -> fragment.updateSortSelection(highestRating = true)
            else -> fragment.updateSortSelection(highestPrice = true)
        }
    }
}
