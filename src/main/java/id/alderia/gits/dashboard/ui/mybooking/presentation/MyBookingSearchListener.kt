package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import id.alderia.gits.ui.component.TextDebouncer

class MyBookingSearchListener(
    val fragment: MyBookingPageFragment
): OnApplyWindowInsetsListener, TextDebouncer.DebouncedTextListener {

    /**
     * The keyword becomes the booking-number filter, then the list reloads from the first page
     * (loadMore = false).
     */
    override fun onDebouncedText(keyword: String) {
        fragment.viewModel.filter.setBookingNo(keyword)
        fragment.loadMyBookingList(
            fragment.viewModel.query,
            false
        )
    }

    /**
     * Right padding is replaced by the system-bar inset, while bottom padding grows by it.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        fragment.viewBinding.filter.setPadding(
            fragment.viewBinding.filter.paddingLeft,
            fragment.viewBinding.filter.paddingTop,
            systemBars.right,
            fragment.viewBinding.filter.paddingBottom + systemBars.bottom
        )

        return insets
    }

}
