/*
 * Handles a tap on one year in the minimum or maximum year dropdown of the car list filter form,
 * writing the year to the field and to the fragment. Picking a minimum rebuilds the maximum year
 * list so it starts at that year. Each new row gets its own listener with action 1.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import id.alderia.gits.carrental.databinding.ItemDropdownBinding
import id.alderia.gits.extensions.widget.hide

// action 0 picks the minimum year and rebuilds the maximum year list, otherwise picks the maximum year
class MinYearDropdownListener(val binding: CarListFilterFragmentBinding, val year: Int, val fragment: CarListFilterFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        binding.apply {
            when (action) {
                0 -> {
                    containerListMinimumYear.hide()
                    txtCarListFilterMinYear.setText(year.toString())
                    fragment.minYear = year.toString()

                    fragment.carYearData.also { yearData ->
                        val end = yearData.end
                        // Old rows are removed first so the list keeps no years from an earlier
                        // minimum.
                        fragment.viewBinding.containerListMaximumYear.removeAllViews()
                        // The range runs from the picked year to carYearData.end inclusive. For
                        // year 2019 and end 2022 this adds rows 2019, 2020, 2021 and 2022; if year
                        // is past end, no rows are added.
                        for (i in year..end) {
                            ItemDropdownBinding.inflate(fragment.layoutInflater)
                                .apply {
                                    textDropdown.text = i.toString()
                                    textDropdown.setOnClickListener(
                                        MinYearDropdownListener(
                                            fragment.viewBinding,
                                            i.toInt(),
                                            fragment,
                                            1
                                        )
                                    )
                                }
                                .also {
                                    fragment.viewBinding.containerListMaximumYear.addView(it.root)
                                }
                        }
                    }
                    // Both years are strings compared by text, which orders four-digit years like
                    // numbers. With minYear "2020", a maxYear of "2018" becomes "" while "2021"
                    // stays, and an empty maxYear stays empty.
                    fragment.maxYear = if (fragment.maxYear >= fragment.minYear) fragment.maxYear else ""
                    txtCarListFilterMaxYear.setText(fragment.maxYear)
                }
                else -> {
                    containerListMaximumYear.hide()
                    txtCarListFilterMaxYear.setText(year.toString())
                    fragment.maxYear = year.toString()
                }
            }
        }
    }

}
