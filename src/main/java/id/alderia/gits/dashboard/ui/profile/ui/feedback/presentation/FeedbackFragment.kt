package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModel
import id.alderia.gits.dashboard.databinding.FragmentFeedbackBinding
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.FeedbackRepositoryImpl
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.FeedbackService
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.FeedbackUseCase
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import id.alderia.gits.network.createService
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

class FeedbackFragment : Fragment() {

    /**
     * Requires a "type" argument; a missing argument bundle throws, a missing key reads as 0, the
     * own-reviews tab.
     */
    val type: Int by lazy {
        requireArguments().getInt("type")
    }

    val adapter: ReviewAdapter by lazy {
        ReviewAdapter {

            val intent = Intent(requireContext(), DetailFeedbackActivity::class.java).apply {
                putExtra("reviewData", it)
                putExtra("reviewType", type)
            }
            startActivity(intent)
        }
    }

    /**
     * Inflated once and reused, so the same view tree is returned even if onCreateView runs again.
     */
    private val viewBinding: FragmentFeedbackBinding by lazy {
        FragmentFeedbackBinding.inflate(LayoutInflater.from(requireContext()))
    }

    val viewModel: FeedbackVM by viewModels {
        viewModelFactory
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model over the reviews service and the stored session, as the graph's
        // FeedbackVM provider builds it.
        val application = requireActivity().application
        val repository = FeedbackRepositoryImpl(
            createService(application, FeedbackService::class.java),
            PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        )
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedbackVM(FeedbackUseCase(repository)) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerMyFeedback.run {
            layoutManager = this@FeedbackFragment.requireContext().let {
                LinearLayoutManager(it)
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            adapter = this@FeedbackFragment.adapter
            // Scrolling near the end asks for the next page with the load-more flag set, for the
            // current tab.
            addOnScrollListener(PaginationListener(layoutManager as LinearLayoutManager, this@FeedbackFragment))
        }

        viewModel.getMyReviews().observe(viewLifecycleOwner) {
            updateReviews(it)
        }

        viewModel.getOwnerReviewsReviews().observe(viewLifecycleOwner) {
            updateReviews(it)
        }

        viewModel.getLoading().observe(viewLifecycleOwner) {
            // During load-more the swipe spinner is left alone, so only first loads and refreshes
            // show it.
            if (!adapter.showLoading) viewBinding.swipeRefresh.isRefreshing = it
        }

        viewBinding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh(type)
        }

        viewModel.getReview(type, false)
    }


    private fun updateReviews(data: List<Review>?) {
        data ?: return
        // The empty view shows only for an empty first load; an empty load-more page keeps the
        // list visible.
        if (data.isEmpty() && adapter.showLoading.not()) {
            viewBinding.linEmpty.visibility = View.VISIBLE
            viewBinding.recyclerMyFeedback.visibility = View.GONE
        } else {
            viewBinding.linEmpty.visibility = View.GONE
            viewBinding.recyclerMyFeedback.visibility = View.VISIBLE
        }

        // A page asked for by scrolling is appended; a first load or refresh replaces the list.
        adapter.setImageMode(type)
        if (adapter.showLoading) {
            adapter.showLoading = false
            adapter.addReviews(data)
        } else adapter.setReviews(data)

        // Type 0 is the user's own reviews tab, anything else the owner's tab
        if (type == 0) {
            // The list is at its end once the adapter holds every review there is, e.g. 12 of 12.
            viewModel.myReviewsEnd = adapter.reviews.size >= viewModel.myReviewTotal
        } else {
            viewModel.ownerReviewsEnd = adapter.reviews.size >= viewModel.ownerReviewTotal
        }
    }

}
