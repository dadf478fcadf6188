/*
 * Reacts to a new car filter by restarting the car-only list. It resets to page 1, clears the
 * adapter, tints the filter icon blue when a brand is set and grey otherwise, and fills the
 * transmission label and the empty-state text. Only then does it ask the view model to fetch cars
 * for that filter. A null filter returns early and leaves the screen untouched.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarListCarOnlyV2Binding
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

internal class CarListCarOnlyV2FragmentLoadObserversClosure1x2(
    private val viewModel: CarRentalCarListVM,
    private val fragment: CarListCarOnlyV2Fragment,
) : (CarFilter?) -> Unit {

    override fun invoke(carFilter: CarFilter?) {
        if (carFilter == null) return
        // The page number and the adapter are reset before getCarOnlyList runs, so no rows from
        // the previous filter stay on screen while the new list loads.
        viewModel.carOnlyPageNumber = 1
        fragment.carAdapter.submitList(emptyList())
        val binding = fragment.viewBinding as FragmentCarListCarOnlyV2Binding;
        val colorDisabled = ContextCompat.getColor(fragment.requireContext(), R.color.grey_B5B6B9)
        val colorActive = ContextCompat.getColor(fragment.requireContext(), R.color.blue_2F6BF5)
        binding.ivFilter.imageTintList =
            ColorStateList.valueOf(
                if (carFilter.brand != null)
                    colorActive
                else
                    colorDisabled,
            )

        carFilter.transmission?.let { tm ->
            val transmission = tm.replaceFirstChar { it.uppercaseChar() }
            val message = fragment.getString(R.string.transmission, transmission)
            binding.tvTransmission.text = message
        } ?: run {
            binding.tvTransmission.text = fragment.getString(
                R.string.transmission,
                fragment.getString(R.string.any),
            )
        }

        carFilter.transmission?.let { tm ->
            val transmission = tm.replaceFirstChar { it.uppercaseChar() }
            val message = fragment.getString(R.string.no_result_for_transmission, transmission)
            binding.tvEmptyDescription.text = message
        } ?: run {
            binding.tvEmptyDescription.text = fragment.getString(
                R.string.no_result_for_transmission,
                fragment.getString(R.string.any),
            )
        }

        viewModel.getCarOnlyList(carFilter)
    }
}
