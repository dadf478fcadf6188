package id.alderia.gits.carrental.ui.searchcarrental

import com.google.android.material.slider.BaseSlider
import com.google.android.material.slider.RangeSlider
import formatter.PriceFormatter
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import slider.SliderTouchListener

class PriceRangeSliderListener(
    private val binding : SearchCarRentalFormBinding,
    private val fragment : SearchCarRentalFragment
): SliderTouchListener{

    override fun onStartTrackingTouch(slider: BaseSlider<*, *, *>) {

    }

    override fun onStopTrackingTouch(slider: BaseSlider<*, *, *>){
        // Assumes the slider is a RangeSlider with at least two thumbs; the cast throws otherwise.
        val values = (slider as RangeSlider).values;
        // Labels and fragment prices update only when a drag ends, and fractional values are
        // truncated toward zero.
        binding.tvPriceMinValue.text = PriceFormatter.formatPrice(values.get(0).toLong())
        binding.tvPriceMaxValue.text = PriceFormatter.formatPrice(values.get(1).toLong())

        // Prices are stored as whole-number strings, e.g. 150000.7 becomes "150000".
        fragment.minPrice = values.get(0).toLong().toString()
        fragment.maxPrice = values.get(1).toLong().toString()
    }

}
