/*
 * Updates the price labels and the fragment's minPrice and maxPrice when the user lets go of the
 * range slider. Starting a drag only logs the current values. values[0] and values[1] are read as
 * the low and high thumbs, so the slider must hold two values.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import com.google.android.material.slider.RangeSlider
import formatting.PriceFormatter
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import logging.ErrorLogger

class PriceRangeSliderListener(val binding: CarListFilterFragmentBinding,
                               val fragment: CarListFilterFragment
) : RangeSlider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: RangeSlider) {
        val values: MutableList<Float> = slider.values
        ErrorLogger.log("onStartTrackingTouch From " + values[0])
        ErrorLogger.log("onStartTrackingTouch To " + values[1])
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        val values: MutableList<Float> = slider.values
        with(binding) {
            txtCarListFilterMinPrice.text = PriceFormatter.format(values[0].toLong())
            txtCarListFilterMaxPrice.text = PriceFormatter.format(values[1].toLong())
        }
        // Prices are cut to whole numbers before they are stored, so 150000.7 becomes "150000".
        fragment.minPrice = values[0].toLong().toString()
        fragment.maxPrice = values[1].toLong().toString()

        ErrorLogger.log("priceFrom " + fragment.minPrice)
        ErrorLogger.log("priceTo " + fragment.maxPrice)
    }
}
