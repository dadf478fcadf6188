/*
 * Listens to the price range slider. Touch start only logs the two current values. Touch release
 * writes both ends into the min and max labels and stores them on the filter fragment as
 * whole-number strings.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import com.google.android.material.slider.RangeSlider
import formatting.PriceFormatter
import id.alderia.gits.belsalor.databinding.AirportCarListFilterFragmentBinding
import logging.Logger

class CarListFilterPriceSliderListener(
    private val binding: AirportCarListFilterFragmentBinding,
    private val fragment: CarListFilterFragment
) : RangeSlider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: RangeSlider) {
        slider.values.apply {
            // Indexes 0 and 1 are read, so the slider must hold at least two values or get throws.
            Logger.log("onStartTrackingTouch From ${get(0)}")
            Logger.log("onStartTrackingTouch To ${get(1)}")
        }
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        val values = slider.values
        // toLong drops any fraction, so 150000.7 is shown and stored as 150000.
        binding.textLabelMin.text = PriceFormatter.format(values[0].toLong())
        binding.textLabelMax.text = PriceFormatter.format(values[1].toLong())
        // The stored strings use the same truncated numbers as the labels, but without price
        // formatting.
        fragment.minPrice = values[0].toLong().toString()
        fragment.maxPrice = values[1].toLong().toString()
        Logger.log("priceFrom ${fragment.minPrice}")
        Logger.log("priceTo ${fragment.maxPrice}")
    }
}
