/*
 * Handles the filter screen's select and clear buttons by action number. Actions 0 and 1 open the
 * brand and rental pickers with the current ids preselected, and 2 sets a capacity choice. Action
 * 3 resets every filter, 4 clears only the model, and any other value clears the capacity. The
 * pickers' results come back through the fragment's launchers.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.content.Intent
import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.extensions.toArrayList
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import id.alderia.master.lantetra.LanteTraActivity

class CarListFilterSelectListener(val fragment: CarListFilterFragment , val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                val intent = Intent(fragment.requireContext(), SelectCarBrandActivity::class.java).putExtra("EXTRA_SELECTED_BRAND", fragment.brands.map { it.brandId}.toArrayList())
                fragment.brandLauncher.launch(intent)
            }
            1 -> {
                val intent = Intent(fragment.requireContext(), LanteTraActivity::class.java).putExtra("EXTRA_SELECTED_RENT", fragment.rentals.map { it.idRental}.toArrayList()).putExtra("EXTRA_TYPE_RENT", "TYPE_AIRPORT_TRANSFER__RENT")
                fragment.rentLauncher.launch(intent)
            }
            2 -> {
                 // capacity
                 fragment.updateCapacityButtons("4,5,6")
            }
            3 -> {
                  // button delete
                fragment.binding.apply {
                    // Reset puts the price back to the full range of 0 to 5000000, storing the
                    // strings on the fragment and moving the slider to match.
                    val minPrice = "0"
                    val maxPrice = "5000000"
                    textLabelMin.text = "Rp. $minPrice"
                    textLabelMax.text = "Rp 5.000.000"
                    fragment.minPrice = minPrice
                    fragment.maxPrice = maxPrice
                    // The lower bound is set before the values so that both values lie inside the
                    // slider's range when they are applied.
                    sbCarListFilterPrice.valueFrom = minPrice.toFloat()
                    sbCarListFilterPrice.setValues(listOf(minPrice.toFloat(), maxPrice.toFloat()))
                    
                    // Each text field is emptied together with the list behind it, and its hint is
                    // restored so the empty field still shows what it is for.
                    txtCarListFilterBrand.setText("")
                    fragment.brands.clear()
                    txtCarListFilterBrand.hint = fragment.getString(R.string.lbl_brand)
                    
                    txtCarListFilterModel.setText("")
                    fragment.carTypes.clear()
                    txtCarListFilterModel.hint = fragment.getString(R.string.lbl_model)

                    txtCarListFilterRentalName.setText("")
                    fragment.rentals.clear()
                    txtCarListFilterRentalName.hint = fragment.getString(R.string.lbl_rental_name)

                    // An empty string clears the capacity choice.
                    fragment.updateCapacityButtons("")
                }
            }
            4 -> {
               // button delete
                fragment.binding.apply{
                    txtCarListFilterModel.setText("")
                    fragment.carTypes.clear()
                    txtCarListFilterModel.hint = fragment.getString(R.string.lbl_model)
                }
            }
            else -> {
                // button delete
                fragment.updateCapacityButtons("")
            }
        }

    }
}
