/*
 * Triggers loading on scroll for two screens. The travel list hands the event to its fragment,
 * while the review screen loads its next page once the scroll view reaches its end.
 */
package id.alderia.gits.pritadex.ui.buslist

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import id.alderia.gits.pritadex.databinding.FragmentPritaDexListBinding
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.review.presentation.ReviewFragment

/**
 * Kind 0 expects a PritaDexListFragment and any other kind expects a ReviewFragment. A
 * mismatched fragment fails the cast.
 */
class ScrollPaginationListener(private val scrollView: NestedScrollView, private val fragment: Fragment, private val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when(kind){
            0 -> (fragment as PritaDexListFragment).onListScrolled(scrollView)
            else -> {
                val reviewFragment = fragment as ReviewFragment
                val viewContent = scrollView.getChildAt(scrollView.childCount - 1) as View
                // Zero means the view is exactly at the bottom, for example a last child ending at
                // 2400 in an 800-high view scrolled to 1600.
                val diff = viewContent.bottom - (scrollView.height + scrollView.scrollY)

                // check scroll already in bottom and not loading anymore
                if (diff == 0 && !reviewFragment.mAdapter.isFooterVisible && !reviewFragment.viewModel.isLoading) {
                    // This listener fires on every scroll change, so the footer and loading checks
                    // keep it to one fetch per page. The footer is set first, so later events at
                    // the bottom are blocked.
                    reviewFragment.mAdapter.setFooterVisible(true)
                    reviewFragment.viewBinding.progressBarReview.show()
                    reviewFragment.fetchRentalReview(reviewFragment.rentalId, reviewFragment.type, true)
                }
            }
        }
    }
}
