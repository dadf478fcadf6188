/*
 * Reacts to the travel list screen's LiveData, with the kind number choosing which stream a value
 * comes from. Kind 0 is the route search state, 1 the refreshing flag, 2 the departure-point
 * label, and anything else the route detail state. Values arrive as Any? and are cast per kind, so
 * each instance must be registered on the matching stream. Route results fill listTravelAdapter
 * and route detail fills poRecommendationAdapter. Either can arrive first, so both branches check
 * the other's data before showing the recommendation title and list.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import id.alderia.gits.pritadex.databinding.FragmentPritaDexListBinding
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.util.UIState

class PritaDexListObserver2(private val fragment: PritaDexListFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind){
            0 -> {
                // A null value leaves the status null, so it falls to the else branch, which hides
                // the progress bar and stops refreshing.
                val state = value as UIState<SearchRouteResponse.SearchRouteResult>?
                when (state?.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.updateRefreshing(false)
                        val data = state.data

                        if (data != null) {
                            val binding = fragment.viewBinding as FragmentPritaDexListBinding

                            // Hide progress bar if it's visible
                            if (binding.progressBar.isVisible) {
                                binding.progressBar.hide()
                            }

                            // Update the adapter data
                            if (fragment.listTravelAdapter.loadingFooterVisible == true) {
                                // Add data to the existing list for loading more
                                fragment.listTravelAdapter.routes.addAll(data.data.orEmpty())
                                fragment.listTravelAdapter.notifyDataSetChanged()
                                fragment.listTravelAdapter.setLoadingFooter(false)
                            } else {
                                // Replace data with new content
                                fragment.listTravelAdapter.routes.clear()
                                fragment.listTravelAdapter.routes.addAll(data.data.orEmpty())
                                fragment.listTravelAdapter.notifyDataSetChanged()
                                fragment.listTravelAdapter.setLoadingFooter(false)
                            }

                            // Show the filter
                            binding.linFilter.show()

                            // Hide the route recommendation when routes were found
                            if (data.data?.isNotEmpty() == true) {
                                binding.contentRouteRecommendation.hide()
                                // Show poRecommendation if it exists
                                val routeDetailResult = fragment.travelListViewModel.searchRouteDetail.value?.data

                                // The detail is read from the view model's current value. If the
                                // detail has not loaded yet, the list stays hidden until the
                                // detail branch shows it.
                                if (!routeDetailResult?.poRecommendation.isNullOrEmpty()) {
                                    binding.titlePoRecommendation.show()
                                    binding.rvPoRecommendation.show()
                                }
                            }

                        }
                    }

                    // Loading only turns refreshing on and leaves the progress bar as it is.
                    UIState.Status.LOADING -> {
                        fragment.updateRefreshing(true)
                    }

                    else -> {
                        val binding = fragment.viewBinding as FragmentPritaDexListBinding

                        // Ensure progress bar is hidden
                        binding.progressBar.hide()

                        // Update refreshing state
                        fragment.updateRefreshing(false)
                    }
                }
            }
            1 -> fragment.updateRefreshing(value as Boolean?)
            2 -> {
                (fragment.viewBinding as FragmentPritaDexListBinding).txtTitikBerangkatValue.text = value as String?
            }
            else -> {
                val state = value as UIState<SearchRouteDetailResponse.SearchRouteDetail>?
                if (state?.status == UIState.Status.SUCCESS) {
                    // Save route detail to use in filter
                    fragment.routeDetail = state.data

                    // A successful state with no data dims the sort and filter icons. With data
                    // but a null poRecommendation, nothing here changes.
                    if (state.data.isNotNull()) {
                        state.data?.poRecommendation?.let { poRecommendation ->
                            (fragment.viewBinding as FragmentPritaDexListBinding).apply {
                                // A non-empty list is submitted here. Its title and list are
                                // made visible here when routes are already listed, or by the route search branch.
                                if (poRecommendation.isNotEmpty()) {
                                    // Clearing before adding keeps repeated detail results from
                                    // stacking duplicate entries.
                                    fragment.poRecommendationAdapter.items.clear()
                                    fragment.poRecommendationAdapter.items.addAll(poRecommendation)
                                    fragment.poRecommendationAdapter.notifyDataSetChanged()
                                    if (fragment.listTravelAdapter.routes.isNotEmpty()) {
                                        titlePoRecommendation.show()
                                        rvPoRecommendation.show()
                                    }
                                } else {
                                    titlePoRecommendation.hide()
                                    rvPoRecommendation.hide()
                                }
                            }
                        }

                    } else {
                        (fragment.viewBinding as FragmentPritaDexListBinding).apply {
                            fragment.dimSortFilter(icSort)

                            fragment.dimSortFilter(icFilter)
                        }
                    }
                }
            }
        }
    }
}
