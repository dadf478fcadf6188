/*
 * Handles the buttons of the brand filter sheet. Applying writes the filter for the sheet's
 * package type to the car list view model. It also writes the car-only filter when
 * restoreSelection is set, then dismisses the sheet.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType

// action 0 opens the model list, 1 applies the filter, any other action only closes the sheet
class CarBrandFilterActionClickListener(val fragment: CarBrandFilterFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // With no brand selected this tap does nothing; the model list sheet is only opened
            // with a brand.
            0 -> fragment.selectedBrand?.let {
                CarModelListFragment().also { modelFragment ->
                    modelFragment.selectedBrand = it
                    // Brand and callback are set before show, so the model sheet has both once it
                    // is shown.
                    modelFragment.onModelSelected = fragment.showCarModelListCallback()
                }.show(fragment.childFragmentManager, CarModelListFragment::class.simpleName)
            }
            // Every branch of this when yields Unit, so both also blocks run for any package type,
            // including the empty else.
            1 -> when (fragment.packageType) {
                PackageType.ALL_IN -> fragment.carListViewModel.updateCarWithDriverAllInFilter(fragment.setupViewsAllInFilterFor())
                PackageType.BASIC ->  fragment.carListViewModel.updateCarWithDriverBasicFilter(fragment.setupViewsBasicFilterFor())
                else ->  {}
            }.also {
                if (fragment.restoreSelection) {
                    fragment.carListViewModel.updateCarOnlyFilter(fragment.setupViewsRestoreSelectionFor())
                }
            }.also {
                fragment.dismiss()

            }
            else -> fragment.dismiss()
        }
    }

}
