/*
 * Handles sort-area clicks on the travel list screen. Action 0 opens point selection with 0, 1
 * opens the sort screen with the current sort parameter, and other values open the filter.
 */
package id.alderia.gits.pritadex.ui.buslist

import android.view.View
import androidx.core.os.bundleOf
import id.alderia.gits.pritadex.R

class PritaDexListSortClickListener(
    private val fragment: PritaDexListFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                fragment.openPoiSelection(0)
            }
            1 -> {
                // Navigate to Sort Fragment

                val sortData = fragment.travelListViewModel.filterParams["sort"].orEmpty()
                val sortBundle = bundleOf("sort_data" to sortData)

                fragment.controller?.navigate(R.id.action_to_sort_fragment, sortBundle)
            }
            else -> {
                fragment.navigateToFilter()
            }
        }
    }
}
