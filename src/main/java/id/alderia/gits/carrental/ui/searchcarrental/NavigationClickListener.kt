/*
 * Sends navigation clicks by action code. Codes 0 to 3 call into SearchCarRentalFragment, 4
 * finishes its activity, and any other code presses back on the activity of a
 * SearchCarRentalMapsFragment.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import id.gits.core.base.BaseFragment

/**
 * fragment is cast inside each branch, so a mismatched pair throws ClassCastException. Actions 0
 * to 4 need a SearchCarRentalFragment, and all others need a SearchCarRentalMapsFragment.
 */
class NavigationClickListener(val fragment: BaseFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> (fragment as SearchCarRentalFragment).showRentalType()
            1 -> (fragment as SearchCarRentalFragment).showBrands()
            2 -> (fragment as SearchCarRentalFragment).confirmDeleteTakeALook()
            3 -> showDatePicker()
            4 -> back()
            else -> back2()
        }
    }

    private fun showDatePicker() {
        val searchFragment = fragment as SearchCarRentalFragment
        searchFragment.showDatePicker(false)
    }

    private fun back() {
        val searchFragment = fragment as SearchCarRentalFragment
        searchFragment.requireActivity().finish()
    }

    private fun back2() {
        val mapsFragment = fragment as SearchCarRentalMapsFragment
        mapsFragment.requireActivity().onBackPressed()
    }

}
