/*
 * Calls the fragment's showPickup for type 0 and showDropoff for any other type, passing the
 * current search value or an empty string when it is null.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import android.view.View

class CarOnlyClickListener(val fragment: CarListCarOnlyFragment, type: Int) : View.OnClickListener {

    val type: Int
    init {
        this.type = type
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.showPickup(fragment.searchParams.pickup ?: "")
            }
            else -> {
                fragment.showDropoff(fragment.searchParams.dropoff ?: "")
            }
        }
    }
}
