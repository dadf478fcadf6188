/*
 * Handles clicks on the car list filter screen, choosing what to do by the action number given at
 * construction. Action 0 opens the model picker for the chosen brands, 1 hands the filter back to
 * the previous screen and closes this one, and 2 or any other value sets a capacity choice. It
 * reads and writes state kept on the fragment rather than holding its own.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.belsalor.R
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toArrayList
import id.alderia.master.selectcarmodel.SelectCarModelActivity

class CarListFilterNavListener(val fragment: CarListFilterFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val brands = fragment.brands
                // Models are picked per brand, so with no brand the picker is not opened and a
                // toast asks for one instead; the current model ids are sent so they start out
                // selected.
                if (brands.isNotEmpty()) {
                    val modelIntent = Intent(fragment.requireContext(), SelectCarModelActivity::class.java).putExtra(
                        "EXTRA_SELECTED_BRAND", brands.joinToString(",", transform = CarListFilterFragmentHandlingChangeValueIntentClosure1x2x1)
                    ).putExtra("EXTRA_SELECTED_MODEL", fragment.carTypes.map { it.carTypeId }.toArrayList())
                    fragment.modelLauncher.launch(modelIntent)
                } else {
                    fragment.showToast(fragment.getString(R.string.text_status_car_brand))
                }
            }
            1 -> {
                // The FilterModel is written into the previous entry's saved state under
                // "filterData"; when there is no previous entry the safe call skips it, but the
                // pop still runs.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "filterData", FilterModel(
                        priceMin = fragment.minPrice,
                        priceMax = fragment.maxPrice,
                        carBrand = fragment.brands,
                        carType = fragment.carTypes,
                        rentals = fragment.rentals,
                        seat = fragment.capacity
                    )
                )
                fragment.findNavController().popBackStack()
            }
            2 -> {
                // capacity
                fragment.updateCapacityButtons("1,2,3")
            }
            else -> {
                // capacity
                fragment.updateCapacityButtons("7")
            }
        }

    }
}
