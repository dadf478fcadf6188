/*
 * Shows or hides parts of the search form. actionId 0 toggles the two package options, and any
 * other value toggles the hour package list. The package options open only when both are hidden,
 * and any other state hides both.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class SearchFormToggleListener(
    private val binding: SearchCarRentalFormBinding,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                with(binding) {
                    if (!txtCarOnly.isShown && !txtCarWithDriver.isShown) {
                        // An option whose text matches the current selection stays hidden, so only
                        // the alternative is offered.
                        if (txtSelectPackagePreference.text != txtCarOnly.text) txtCarOnly.show()
                        if (txtSelectPackagePreference.text != txtCarWithDriver.text) txtCarWithDriver.show()
                    } else {
                        txtCarOnly.hide()
                        txtCarWithDriver.hide()
                    }
                }
            }
            else -> {
                with(binding) {
                    // isShown is also false when a parent view is hidden, so in that case a click
                    // sets the list to shown.
                    if (containerListHourPackage.isShown)
                        containerListHourPackage.hide()
                    else
                        containerListHourPackage.show()
                }
            }
        }
    }

}
