/*
 * Handles two buttons of the filter dialog by mode: mode 0 opens the car model picker, and any
 * other mode resets every filter field. The picker starts only when at least one brand is chosen.
 * The chosen brands go as one comma-joined string, and the ids of the models already chosen go as
 * a list. The result comes back through the fragment's carModelLauncher.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.content.Intent
import android.view.View
import id.alderia.gits.carrental.R
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.extensions.widget.hide
import id.alderia.master.selectcarmodel.SelectCarModelActivity

class FilterClickListener2(val fragment: CarListFilterFragment,
                           val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val selectedBrands = fragment.selectedBrands
                if (selectedBrands.isNotEmpty()) {
                    val intent =
                        Intent(fragment.requireContext(), SelectCarModelActivity::class.java)
                            .putExtra("EXTRA_SELECTED_BRAND",
                                selectedBrands.joinToString(",", transform = CarListFilterFragmentHandlingChangeValueIntentClosure1x2x1)
                            ).putExtra("EXTRA_SELECTED_MODEL",
                                fragment.selectedTypes.map { it.carTypeId }.toArrayList()
                            )

                    fragment.carModelLauncher.launch(intent)
                } else {
                    // With no brand selected, no activity is started and a toast asks the user to
                    // pick a brand first.
                    fragment.showToast(fragment.getString(R.string.please_choose_brand_first))
                }
            }
            else -> {
                fragment.viewBinding.apply {
                    // Clear filters
                    txtCarListFilterMinPrice.text = "Rp. 0"
                    txtCarListFilterMaxPrice.text = "Rp 5.000.000"
                    fragment.minPrice = "0"
                    fragment.maxPrice = "5000000"
                    // valueFrom goes back to 0 before the values are set, so the lower thumb at 0
                    // is not below the slider's start.
                    sbCarListFilterPrice.valueFrom = 0f
                    sbCarListFilterPrice.values = listOf(0f, 5000000f)

                    // Each picker field is cleared in three places: its text, the fragment's
                    // selection list and its hint. This keeps the view and the fragment's state in
                    // agreement.
                    txtCarListFilterBrand.setText("")
                    fragment.selectedBrands.clear()
                    txtCarListFilterBrand.hint = "Pilih merk kendaraan"

                    txtCarListFilterModel.setText("")
                    fragment.selectedTypes.clear()
                    txtCarListFilterModel.hint = "Pilih model kendaraan"

                    txtCarListFilterRentalName.setText("")
                    fragment.selectedRentals.clear()
                    txtCarListFilterRentalName.hint = "Pilih nama rental"

                    // Hiding the year lists and emptying the year strings gives the same state as
                    // the minimum-year reset in FilterResetClickListener.
                    containerListMinimumYear.hide()
                    txtCarListFilterMinYear.setText("")
                    txtCarListFilterMinYear.hint = fragment.getString(R.string.year)
                    fragment.minYear = ""

                    containerListMaximumYear.hide()
                    txtCarListFilterMaxYear.setText("")
                    txtCarListFilterMaxYear.hint = fragment.getString(R.string.year)
                    fragment.maxYear = ""

                    rbWithPromo.isChecked = false
                    // Passing -1 clears the rating group's checked button, so no rating is chosen.
                    rgRating.check(-1)
                }
            }
        }
    }
}
