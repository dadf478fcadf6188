/*
 * Requests the next page when the user scrolls down and the last adapter row is visible. It checks
 * both the view model's flag and the adapter's flag. Turning the adapter flag on adds the progress
 * row and blocks repeat triggers until updateRentals clears it.
 */
package id.alderia.master.lantetra.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.databinding.SelectRentsFragmentBinding

class RentsScrollListener (
    private val layoutManager: LinearLayoutManager,
    private val fragment: LanteTraFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if(dy > 0 && layoutManager.itemCount -1 == layoutManager.findLastVisibleItemPosition()) {
            if(!fragment.mViewModel.isLoading) {
                if(!fragment.adapter.isLoadingMore) {
                    fragment.adapter.setLoadingMore(true)
                    // The current search text is passed, or an empty string when it is null.
                    // Passing true for isLoadMore makes the view model advance the page.
                    fragment.mViewModel.loadRents(fragment.token, fragment.type, (fragment.viewBinding as SelectRentsFragmentBinding).edSearchCarBrand.text?.toString() ?: "", true)
                }
            }
        }
    }
}
