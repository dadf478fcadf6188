/*
 * Does the same job as CarBrandFilterActionClickListener, but its first action always opens the
 * brand list. The filters here are built by the setupViews functions called without the fragment.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType

// action 0 opens the brand list, any other action applies the filter and closes the sheet
class CarBrandFilterClickListener(val fragment: CarBrandFilterFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The brand list opens with no current selection passed in; the pick comes back
            // through the callback from showCarBrandListCallback.
            0 -> CarBrandListFragment().also { listFragment ->
                listFragment.onBrandSelected = fragment.showCarBrandListCallback()
            }.show(fragment.childFragmentManager, CarBrandListFragment::class.simpleName)
            else -> when (fragment.packageType) {
                PackageType.ALL_IN -> {
                    fragment.carListViewModel.updateCarWithDriverAllInFilter(
                        setupViewsAllInFilter()
                    )
                }
                PackageType.BASIC -> {
                    fragment.carListViewModel.updateCarWithDriverBasicFilter(
                        setupViewsBasicFilter()
                    )
                }
                else -> {}
            }.also {
                // The car-only filter is written after the package filter, so with
                // restoreSelection both are updated before the sheet closes.
                if (fragment.restoreSelection) {
                    fragment.carListViewModel.updateCarOnlyFilter(
                        setupViewsRestoreSelection()
                    )
                }
            }.also { fragment.dismiss() }
        }
    }

}
