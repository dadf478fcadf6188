/*
 * Handles the three buttons of the car list filter screen. Applying the filter collects the price,
 * year, brand, model type, rental, rating and promo choices from the fragment and its views into
 * one FilterModel. It hands that model to the previous back stack entry and pops this screen. The
 * brand and rental buttons open selection activities through the fragment's activity result
 * launchers, passing the ids already picked.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.toArrayList
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import id.alderia.master.lantetra.LanteTraActivity

// action 0 returns the filter to the previous screen, 1 picks brands, any other action picks rentals
class FilterClickListener(val fragment: CarListFilterFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action){
            0 -> {
                fragment.viewBinding.apply {
                    // When no radio button is checked the id is -1, findViewById finds no view,
                    // and the safe calls leave rating null. Otherwise the checked button's tag
                    // becomes the rating text.
                    val selectedRadioButton = rgRating.findViewById<RadioButton>(rgRating.getCheckedRadioButtonId())
                    val with = rbWithPromo.isChecked
                    // The previous entry is the screen this one was opened from; its
                    // SavedStateHandle outlives the pop, so that screen can read the result
                    // afterwards.
                    val navBackStack = fragment.findNavController().previousBackStackEntry
                    val savedStateHandle = navBackStack?.savedStateHandle

                    // The FilterModel is stored under "filterData" only when navBackStack is not
                    // null; popBackStack() below runs either way.
                    savedStateHandle
                        ?.set("filterData", FilterModel(
                            priceMin = fragment.minPrice,
                            priceMax = fragment.maxPrice,
                            carBrand = fragment.selectedBrands,
                            carType = fragment.selectedTypes,
                            yearMin = fragment.minYear,
                            yearMax = fragment.maxYear,
                            rentals = fragment.selectedRentals,
                            rating = selectedRadioButton?.tag?.toString(),
                            onlyPromoAvailable = with
                        ))
                }

                fragment.findNavController().popBackStack()
            }
            1 -> {
                // The picked brands arrive through carBrandLauncher's callback on the fragment.
                fragment.carBrandLauncher.launch(
                    Intent(fragment.requireContext(), SelectCarBrandActivity::class.java)
                        .putExtra("EXTRA_SELECTED_BRAND", fragment.selectedBrands.map { brand -> brand.brandId }
                            .toArrayList()
                        )
                )
            }
            else -> {
                // Only rental ids are passed, and the result comes back through rentalLauncher.
                fragment.rentalLauncher.launch(
                    Intent(fragment.requireContext(), LanteTraActivity::class.java)
                        .putExtra("EXTRA_SELECTED_RENT", fragment.selectedRentals.map { rental ->
                            rental.idRental
                        }.toArrayList()
                        )
                )
            }
        }
    }

}
