package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View

/**
 * actionType 0 resets the rating filter; any other value only dismisses.
 */
class RentalFilterClickListener(
    private val fragment: RentalFilterFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.viewModel.updateRentalFilter {
                    // A rating of 0.0 is the reset value.
                    rating = 0.0
                }
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
