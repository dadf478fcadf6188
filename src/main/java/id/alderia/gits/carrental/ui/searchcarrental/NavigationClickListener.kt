package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import androidx.appcompat.app.AlertDialog
import dialog.DismissClickListener
import id.gits.core.base.BaseFragment
import id.alderia.gits.extensions.finish

/**
 * Actions 0 to 4 require the fragment to be a SearchCarRentalFragment and any other action a
 * SearchCarRentalMapsFragment; a mismatch throws ClassCastException at the cast.
 */
class NavigationClickListener(val fragment: BaseFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> (fragment as SearchCarRentalFragment).showRentalType()
            1 -> (fragment as SearchCarRentalFragment).showBrands()
            2 -> deleteTakeALookStuff()
            3 -> showDatePicker()
            4 -> back()
            else -> back2()
        }
    }

    private fun deleteTakeALookStuff() {
        val searchFragment = fragment as SearchCarRentalFragment
        val builder = AlertDialog.Builder(searchFragment.requireContext())
        val message = searchFragment.getString(2132018815)
        builder.setMessage(message)
        builder.setPositiveButton(searchFragment.getString(2132018946), DeleteTakeALookDialogListener(searchFragment))
        // Negative button only dismisses; deletion happens solely in
        // DeleteTakeALookDialogListener.
        builder.setNegativeButton(searchFragment.getString(2132018697), DismissClickListener(3))
        builder.show()
    }

    private fun showDatePicker() {
        val searchFragment = fragment as SearchCarRentalFragment
        // false is passed to the fragment's date picker; its meaning is defined there.
        searchFragment.showDatePicker(false)
    }

    private fun back() {
        val searchFragment = fragment as SearchCarRentalFragment
        searchFragment.finish()
    }

    private fun back2() {
        val mapsFragment = fragment as SearchCarRentalMapsFragment
        mapsFragment.requireActivity().onBackPressed()
    }

}
