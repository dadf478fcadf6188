/*
 * Toggles one sort checkbox per click, copies the new state into the sort fragment and passes it
 * to setApplyEnabled. actionType 0 drives the nearest checkbox, and any other value drives
 * recommendation.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.databinding.FragmentRentalSortBinding

class SortOptionClickListener(
    private val binding: FragmentRentalSortBinding,
    private val fragment: RentalSortFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                binding.cbNearestCar.isChecked = !binding.cbNearestCar.isChecked
                fragment.nearestSelected = binding.cbNearestCar.isChecked
                // Only the flag just toggled is passed: unchecking nearest sends false even when
                // recommendation is still on.
                fragment.setApplyEnabled(fragment.nearestSelected)
            }
            else -> {
                binding.cbRecommendation.isChecked = !binding.cbRecommendation.isChecked
                fragment.recommendationSelected = binding.cbRecommendation.isChecked
                fragment.setApplyEnabled(fragment.recommendationSelected)
            }
        }
    }
}
