package id.alderia.gits.belsalor.ui.carlist.presentation

import android.view.View

/**
 * Kind 0 selects price, kind 1 car rating, and any other kind brand, model and car.
 */
class CarListSortOptionClickListener(private val fragment: CarListSortFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.updateSortSelection(byPrice = true)
            1 -> fragment.updateSortSelection(byCarRating = true)
            else -> fragment.updateSortSelection(byBrandModelAndCar = true)
        }
    }
}
