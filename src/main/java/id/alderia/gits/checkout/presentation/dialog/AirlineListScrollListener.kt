/*
 * Triggers paging of the airline list in ChooseAirlineDialog when its scroll view reaches the end,
 * asking the view model for more airlines that match the current search text.
 */
package id.alderia.gits.checkout.presentation.dialog

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import id.alderia.gits.checkout.databinding.DialogChooseAirlineBinding

class AirlineListScrollListener (
    private val scrollView: NestedScrollView,
    private val dialog: ChooseAirlineDialog,
    private val binding: DialogChooseAirlineBinding
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val view = scrollView.getChildAt(scrollView.childCount - 1) as View
        // This is the gap between the last child's bottom and the visible bottom edge. For
        // example, a bottom of 2000, a height of 800 and a scrollY of 1200 give 0.
        val diff = view.bottom - (scrollView.height + scrollView.scrollY)
        // Reached the bottom: load more airlines unless already loading
        if (diff == 0) {
            if (!dialog.airlineListAdapter.isLoading) {
                dialog.airlineListAdapter.showLoading(true)
                dialog.viewModel.getAirlines(
                    binding.searchAirline.text.toString(), true
                )
            }
        }
    }
}
