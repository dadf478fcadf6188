/*
 * Opens a filter dialog: seats when built with id 0, service for any other id, preselecting the
 * current choice or an empty string.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

import android.view.View

class WithDriverClickListener(private val fragment: CarListWithDriverFragment, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                fragment.showDialogSeats(fragment.filterState.seats ?: "")
            }

            else -> {
                fragment.showDialogService(fragment.filterState.service ?: "")
            }
        }
    }

}
