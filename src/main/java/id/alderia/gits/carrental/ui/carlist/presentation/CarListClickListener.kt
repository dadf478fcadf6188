/*
 * Handles clicks on the car list fragment according to an action code. Action 0 goes back, action
 * 1 opens the filter screen for the visible tab, and any other value opens the rent date dialog.
 * For the filter, page 0 uses the driver filter LiveData and every other page uses the car-only
 * filter. The current filter, carYearData and a callback that writes the chosen filter back into
 * the same LiveData travel together as navigation arguments.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.view.View
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListFilterCallback
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListFilterFragmentArgs

// action 0: back, 1: open the filter of the current page, else: change the rent date
class CarListClickListener(
    val fragment: CarRentalCarListFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.onBackPressed()
            }
            1 -> {
                // This cast throws if viewBinding is not the car list binding.
                if ((fragment.viewBinding as CarRentalCarlistFragmentBinding).viewpager.currentItem == 0) {
                    // The click does nothing until this tab's filter has a value. The !! below
                    // reads the value that was just checked.
                    if (fragment.carListViewModel.driverFilterLiveData.value != null) {
                        // With a null controller, no navigation happens.
                        fragment.controller?.navigate(
                            R.id.car_list_filter_fragment,
                            CarListFilterFragmentArgs(
                                fragment.carListViewModel.driverFilterLiveData.value!!,
                                fragment.carYearData,
                                // The tab's list reloads when its filter is set.
                                CarListFilterCallback { fragment.carListViewModel.driverFilterLiveData.value = it }
                            ).toBundle()
                        )
                    }
                } else {
                    // This branch mirrors the driver branch, using the car-only filter LiveData.
                    if (fragment.carListViewModel.carOnlyFilterLiveData.value != null) {
                        fragment.controller?.navigate(
                            R.id.car_list_filter_fragment,
                            CarListFilterFragmentArgs(
                                fragment.carListViewModel.carOnlyFilterLiveData.value!!,
                                fragment.carYearData,
                                CarListFilterCallback { fragment.carListViewModel.carOnlyFilterLiveData.value = it }
                            ).toBundle()
                        )
                    }
                }
            }
            else -> {
                fragment.showChangeDateDialog()
            }
        }
    }
}
