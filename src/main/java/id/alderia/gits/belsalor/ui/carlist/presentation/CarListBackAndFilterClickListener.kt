/*
 * Routes three clicks on the car list screen by kind: 0 goes back, 1 opens the picker with
 * "clicked_to", and any other kind navigates to the filter screen with the current filter model.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.view.View
import id.alderia.gits.belsalor.R

class CarListBackAndFilterClickListener(
    private val fragment: CarListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.onBackPressed()
            1 -> fragment.onPickerFieldClicked("clicked_to")
            else -> {
                // filterModelEvent must already hold a value here, because a null value throws at
                // the `!!`.
                fragment.controller?.navigate(
                        R.id.action_carListFragment_to_carListFilterFragment,
                        CarListFilterFragmentArgs(
                                fragment.viewModel.filterModelEvent.value!!
                        ).toBundle()
                )
            }
        }
    }
}
