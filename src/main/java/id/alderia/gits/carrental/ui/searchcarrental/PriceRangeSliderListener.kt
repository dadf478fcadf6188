/*
 * On release of the price slider, shows the lower and upper thumbs in the min and max labels and
 * stores them on the fragment as whole-number strings.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import com.google.android.material.slider.RangeSlider
import formatting.PriceFormatter
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding

class PriceRangeSliderListener(
    private val binding : SearchCarRentalFormBinding,
    private val fragment : SearchCarRentalFragment
): RangeSlider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: RangeSlider) {

    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        // Assumes the slider has at least two thumbs.
        val values = slider.values
        // toLong() drops any fraction, so a thumb at 150000.7 is shown and stored as 150000.
        binding.tvPriceMinValue.text = PriceFormatter.format(values.get(0).toLong())
        binding.tvPriceMaxValue.text = PriceFormatter.format(values.get(1).toLong())

        fragment.minPrice = values.get(0).toLong().toString()
        fragment.maxPrice = values.get(1).toLong().toString()
    }

}
