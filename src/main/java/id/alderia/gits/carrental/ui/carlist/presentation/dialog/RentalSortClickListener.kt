package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalSortState

/**
 * actionType 0 clears both sort flags (recommendation and nearest in the sort list) before
 * closing; any other value closes without changing the filter.
 */
class RentalSortClickListener(
    private val fragment: RentalSortFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.viewModel.updateRentalFilter {
                    it?.copy(sortList = it.sortList?.minus(listOf(RentalSortState.RECOMMENDATION, RentalSortState.NEAREST)))
                }
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
