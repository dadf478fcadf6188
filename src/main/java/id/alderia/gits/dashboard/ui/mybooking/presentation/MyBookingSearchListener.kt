/*
 * Serves two roles for the booking page. Debounced search text becomes the filter's booking number
 * and triggers a non-paginated reload. Window insets pad the filter view so that it clears the
 * system bars.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import id.alderia.gits.dashboard.databinding.MybookingPageFragmentBinding
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import id.alderia.gits.ui.component.TextDebouncer

class MyBookingSearchListener(
    val fragment: MyBookingPageFragment
): OnApplyWindowInsetsListener, TextDebouncer.DebouncedTextListener {

    /**
     * Holds the filter's bottom padding as first seen, so repeated inset passes never add the
     * inset on top of an earlier inset.
     */
    private var baseBottomPadding: Int? = null

    override fun onDebouncedText(keyword: String) {
        fragment.viewModel.filter.bookingNo = keyword
        fragment.loadMyBookingList(
            fragment.viewModel.query,
            false
        )
    }

    /**
     * Right padding is replaced by the system-bar inset, while bottom padding is its original value plus it.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Example: a base bottom padding of 16 and a bottom inset of 48 give 64 on every pass, not
        // 112 on the second; left and top padding stay as they are.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        (fragment.viewBinding as MybookingPageFragmentBinding).filter.setPadding(
            (fragment.viewBinding as MybookingPageFragmentBinding).filter.paddingLeft,
            (fragment.viewBinding as MybookingPageFragmentBinding).filter.paddingTop,
            systemBars.right,
            (baseBottomPadding ?: (fragment.viewBinding as MybookingPageFragmentBinding).filter.paddingBottom.also { baseBottomPadding = it }) + systemBars.bottom
        )

        // The insets are returned unconsumed.
        return insets
    }

}
