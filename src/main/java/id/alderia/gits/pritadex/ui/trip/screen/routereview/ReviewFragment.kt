/*
 * Shows the reviews of one route. onCreate builds the factory, and onViewCreated connects the view
 * model's state and the adapter, then requests page 1 for the id given by routeIdProvider. A
 * successful state replaces the adapter's whole list, an error state shows a toast, and a loading
 * state changes nothing.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import id.alderia.gits.pritadex.databinding.FragmentReviewBinding
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.pritadex.ui.trip.tripVMFactory
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState


class ReviewFragment : Fragment() {

    /**
     * Must be set in onCreate before viewModel is first read; the viewModels delegate reads it
     * lazily, and reading it earlier throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated once and kept for the fragment's lifetime, so onCreateView returns this same view
     * each time.
     */
    val binding by lazy { FragmentReviewBinding.inflate(layoutInflater) }

    /**
     * The host sets this before the view is created; if it is missing or returns null, the request
     * uses an empty route id.
     */
    var routeIdProvider: (() -> String?)? = null

    val viewModel: ReviewVM by viewModels { viewModelFactory }

    // A null state sets up the observer and the adapter
    fun renderState(state: UIState<TripReviewResponse.TripReviewResult>?) {
        if (state == null) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            viewModel.reviewState.observe(viewLifecycleOwner) {
                renderState(it)
            }
            binding.rvReview.adapter = adapter
            return
        }

        when(state.status) {
            UIState.Status.LOADING -> {
            }

            UIState.Status.SUCCESS -> {
                // A missing result or inner list becomes an empty list, which clears the adapter.
                val result = state.data?.data ?: emptyList()
                adapter.reviews.clear()
                adapter.reviews.addAll(result)
                adapter.notifyDataSetChanged()
            }

            else -> {
                showToast(state.message)
            }
        }
    }

    /**
     * Needs a context, so its first use must come after attach; here that first use is
     * renderState(null) in onViewCreated.
     */
    private val adapter by lazy { ReviewAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trip screens' plain factory stands for the application's graph (components), not in the build.
        viewModelFactory = tripVMFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderState(null)
        val routeId = routeIdProvider?.invoke() ?: ""

        viewModel.getTripReview(routeId, 1)
    }
}
