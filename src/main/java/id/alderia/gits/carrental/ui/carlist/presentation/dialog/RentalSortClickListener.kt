package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View

/**
 * actionType 0 clears both sort flags before closing; any other value closes without changing the
 * filter.
 */
class RentalSortClickListener(
    private val fragment: RentalSortFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.viewModelLazy.value.updateRentalFilter {
                    isRecommendation = false
                    isNearest = false
                }
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
