/*
 * Each instance is bound to one year from the maximum-year dropdown. A click hides that dropdown,
 * shows the year and stores it as a string in the fragment's mayYearMax.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.extensions.widget.hide

class MaximumYearClickListener(
    private val binding: SearchCarRentalFormBinding,
    private val fragment: SearchCarRentalFragment,
    private val year: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(binding) {
            containerListMaximumYear.hide()
            txtYearMaximum.text = year.toString()
            // The year is stored as a string. MinimumYearClickListener compares it with mayYearMin
            // as text, which orders correctly only while both are four-digit years.
            fragment.mayYearMax = year.toString()
        }
    }

}
