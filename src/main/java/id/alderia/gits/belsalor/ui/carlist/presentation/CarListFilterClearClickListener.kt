/*
 * Clears one group of filter fields on the filter screen, chosen by kind. For each field, it
 * resets the shown text, the fragment's matching selection set and the placeholder hint together.
 * That keeps what the user sees in step with what the fragment will apply.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.AirportCarListFilterFragmentBinding

class CarListFilterClearClickListener(
    private val binding: AirportCarListFilterFragmentBinding,
    private val fragment: CarListFilterFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Clearing the brand also clears the car types that depend on it
            0 -> {
                // Setting an empty text and then restoring the hint brings back the placeholder
                // that an earlier selection replaced.
                binding.txtCarListFilterBrand.setText("")
                fragment.brands.clear()
                binding.txtCarListFilterBrand.hint = fragment.getString(R.string.filter_expand_car_brand)
                fragment.binding.apply {
                    txtCarListFilterModel.setText("")
                    fragment.carTypes.clear()
                    txtCarListFilterModel.hint = fragment.getString(R.string.filter_expand_car_type)
                }
            }
            else -> {
                // Any kind other than 0 clears the rental name field and the selected rentals.
                binding.txtCarListFilterRentalName.setText("")
                fragment.rentals.clear()
                binding.txtCarListFilterRentalName.hint = fragment.getString(R.string.filter_rent_the_list)
            }
        }
    }
}
