package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View

/**
 * actionType 0 resets the promo filter; any other value only dismisses.
 */
class RentalFilterClickListener(
    private val fragment: RentalFilterFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.viewModel.updateRentalFilter {
                    // A null isPromo is the reset value, as the sheet's own Reset writes it.
                    it?.copy(isPromo = null)
                }
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
