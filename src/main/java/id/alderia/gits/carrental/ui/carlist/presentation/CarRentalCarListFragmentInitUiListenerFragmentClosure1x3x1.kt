/*
 * Applies a sort label picked from R.array.sort to the filter of the visible tab. The label is
 * matched by position to a FilterSort value, and the pager's current item decides which live
 * filter and which saved label field receive it.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import kotlin.jvm.internal.Lambda

internal class CarRentalCarListFragmentInitUiListenerFragmentClosure1x3x1(private val fragment: CarRentalCarListFragment, private val binding: CarRentalCarlistFragmentBinding) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        // Matching is by exact string against the array's first six entries, and any other label
        // falls back to RECOMMENDATION.
        val sort = when {
            it == fragment.resources.getStringArray(R.array.sort)[0] -> FilterModel.FilterSort.RECOMMENDATION
            it == fragment.resources.getStringArray(R.array.sort)[1] -> FilterModel.FilterSort.POPULARITY
            it == fragment.resources.getStringArray(R.array.sort)[2] -> FilterModel.FilterSort.LOWEST_PRICE
            it == fragment.resources.getStringArray(R.array.sort)[3] -> FilterModel.FilterSort.HIGHEST_PRICE
            it == fragment.resources.getStringArray(R.array.sort)[4] -> FilterModel.FilterSort.NEAREST_CAR
            it == fragment.resources.getStringArray(R.array.sort)[5] -> FilterModel.FilterSort.HIGHEST_RATING
            else -> FilterModel.FilterSort.RECOMMENDATION
        }
        // Page 0 updates the driver filter and sortLabel, and every other page updates the
        // car-only filter and selectedSortLabel.
        if (binding.viewpager.currentItem == 0) {
            val liveData = fragment.carListViewModel.driverFilterLiveData
            // apply changes the current object in place, and assigning it back emits to observers
            // again. A null value stays null, so nothing is sorted then.
            liveData.value = liveData.value?.apply {
                this.filterSort = sort
            }
            fragment.sortLabel = it
        } else {
            val liveData = fragment.carListViewModel.carOnlyFilterLiveData
            liveData.value = liveData.value?.apply {
                this.filterSort = sort
            }
            fragment.selectedSortLabel = it
        }
    }
}
