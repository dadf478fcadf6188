/*
 * Sets the chosen minimum year, then rebuilds the maximum-year dropdown so it offers only years
 * from that minimum up to maximumYear. If the stored maximum now sorts below the new minimum, it
 * is cleared and the maximum field is blanked.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import id.alderia.gits.carrental.databinding.ItemDropdownBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.extensions.widget.hide

class MinimumYearClickListener(
    private val binding: SearchCarRentalFormBinding,
    private val minimumYear: Int,
    private val fragment: SearchCarRentalFragment,
    private val maximumYear: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(binding) {
            containerListMinimumYear.hide()
            txtYearMinimum.text = minimumYear.toString()
            fragment.mayYearMin = minimumYear.toString()

            val formBinding = fragment.getFormBinding()
            // Old entries are removed first, so entries from an earlier minimum do not remain
            // alongside the new ones.
            formBinding.containerListMaximumYear.removeAllViews()

            // The range is inclusive. For example, 2018..2020 adds three entries. If minimumYear
            // is above maximumYear, the dropdown is left empty.
            for (year in minimumYear..maximumYear) {
                val dropDownBinding =
                    ItemDropdownBinding.inflate(fragment.layoutInflater)
                dropDownBinding.textDropdown.text = year.toString()
                dropDownBinding.textDropdown.setOnClickListener {
                    formBinding.txtYearMaximum.text = year.toString()
                    // mayYearMax is read back from the text just set, so the field and the stored
                    // value stay equal.
                    fragment.mayYearMax = formBinding.txtYearMaximum.text.toString()
                }
                fragment.getFormBinding().containerListMaximumYear.addView(dropDownBinding.root)
            }

            // Clear the maximum year once it falls below the new minimum
            if (fragment.mayYearMax < fragment.mayYearMin) {
                fragment.mayYearMax = ""
            }

            // The text is rewritten from the stored value, so it is blanked when the maximum was
            // cleared and otherwise keeps the earlier choice.
            txtYearMaximum.text = fragment.mayYearMax
        }
    }

}
