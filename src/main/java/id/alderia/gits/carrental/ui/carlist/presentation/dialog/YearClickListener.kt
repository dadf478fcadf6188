/*
 * Handles the clear and toggle taps on the car list filter form, changing both the shown text
 * fields and the selections kept on the fragment. Clearing a field also empties its text, so its
 * hint shows again.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

// action 0 clears the maximum year, 1 toggles the minimum year list, 2 clears brand and model, otherwise clears the rental
class YearClickListener(val binding: CarListFilterFragmentBinding, val fragment: CarListFilterFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        binding.apply {
            when (action) {
                0 -> {
                    containerListMaximumYear.hide()
                    txtCarListFilterMaxYear.setText("")
                    txtCarListFilterMaxYear.hint = fragment.getString(R.string.label_select)
                    // Empty is the same value MinYearDropdownListener writes when a new minimum
                    // exceeds the old maximum.
                    fragment.maxYear = ""
                }
                1 -> {
                    // isShown is true only when the list and all its ancestors are visible.
                    // Closing the list puts back the stored minYear, so the field shows the last
                    // picked year.
                    if (containerListMinimumYear.isShown) {
                        txtCarListFilterMinYear.setText(fragment.minYear)
                        containerListMinimumYear.hide()
                    } else containerListMinimumYear.show()
                }
                2 -> {
                    // Brand and model are cleared together, so the model selection is emptied
                    // whenever the brands are.
                    txtCarListFilterBrand.setText("")
                    fragment.selectedBrands.clear()
                    txtCarListFilterBrand.hint = fragment.getString(R.string.car_brand)

                    txtCarListFilterModel.setText("")
                    fragment.selectedTypes.clear()
                    txtCarListFilterModel.hint = fragment.getString(R.string.car_model)
                }
                else -> {
                    txtCarListFilterRentalName.setText("")
                    fragment.selectedRentals.clear()
                    txtCarListFilterRentalName.hint = fragment.getString(R.string.lbl_rent_name)
                }
            }
        }
    }

}
