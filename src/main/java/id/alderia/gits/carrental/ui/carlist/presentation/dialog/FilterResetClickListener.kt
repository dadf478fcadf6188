/*
 * Handles reset and toggle taps in the filter dialog and chooses the action by mode. Mode 0
 * toggles the maximum year list, 1 resets the price range, 2 clears the chosen models, and any
 * other value clears the minimum year. Each branch updates both the view and the fragment's
 * matching field, so the two stay in step.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class FilterResetClickListener(val binding: CarListFilterFragmentBinding,
                               val fragment: CarListFilterFragment,
                               val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        with(binding) {
            when (mode) {
                0 -> {
                    // When the list is showing, a tap closes it and puts the stored maxYear back
                    // into the field. Otherwise the tap only opens the list.
                    if (containerListMaximumYear.isShown) {
                        txtCarListFilterMaxYear.setText(fragment.maxYear)
                        containerListMaximumYear.hide()
                    } else {
                        containerListMaximumYear.show()
                    }
                }
                1 -> {
                    // Reset price range
                    txtCarListFilterMinPrice.text = "Rp. 0"
                    txtCarListFilterMaxPrice.text = "Rp 5.000.000"
                    fragment.minPrice = "0"
                    fragment.maxPrice = "5000000"
                    // valueFrom is set before values so the lower thumb at 0 never falls below the
                    // slider's start.
                    sbCarListFilterPrice.valueFrom = 0f
                    sbCarListFilterPrice.values = listOf(0f, 5000000f)
                }
                2 -> {
                    txtCarListFilterModel.setText("")
                    fragment.selectedTypes.clear()
                    txtCarListFilterModel.hint = fragment.getString(R.string.choose_model)
                }
                else -> {
                    containerListMinimumYear.hide()
                    txtCarListFilterMinYear.setText("")
                    txtCarListFilterMinYear.hint = fragment.getString(R.string.year)
                    fragment.minYear = ""
                }
            }
        }
    }
}
