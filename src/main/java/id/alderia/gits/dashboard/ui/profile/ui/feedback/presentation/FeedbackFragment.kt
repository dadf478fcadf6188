/*
 * Shows a paged list of reviews for the tab picked by the "type" argument and opens a detail
 * screen when a review is tapped. onCreate must assign viewModelFactory before onViewCreated first
 * reads viewModel. onViewCreated then sets up the list, gives the scroll listener this fragment,
 * and observes the view model. Both review streams feed updateReviews, which toggles the empty
 * state, appends or replaces items depending on the adapter's showLoading flag, and records
 * whether the tab has reached its last review.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.e_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.i_2
import app.context.ContextHolder as AppModule
import preferences.EncryptedPreferencesFactory as DataSourceFactory
import id.alderia.gits.dashboard.databinding.FragmentFeedbackBinding
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import app.injection.KeyConfig as NetModule
import app.injection.RetrofitFactory as NetModuleFactory
import app.di.provider.ModuleProvider as IndexedProvider
import app.dorrero.di.RepositoryFactory
import dagger.internal.DoubleCheck
import app.travel.di.DependencyProvider as UseCaseFactory

class FeedbackFragment : Fragment() {

    /**
     * requireArguments throws if the fragment has no arguments bundle. A missing "type" key reads
     * as 0, which selects the user's own tab.
     */
    val type: Int by lazy {
        requireArguments().getInt("type")
    }

    /**
     * Tapping a review starts DetailFeedbackActivity with that review and the current tab type, so
     * the detail screen knows which tab it came from.
     */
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
     * Inflated once, without a parent, on first access; onCreateView returns this same root.
     */
    private val viewBinding: FragmentFeedbackBinding by lazy {
        FragmentFeedbackBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * The delegate reads viewModelFactory only when viewModel is first accessed, so that must come
     * after onCreate.
     */
    val viewModel: FeedbackVM by viewModels {
        viewModelFactory
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the dependency graph behind the view model factory
        val application = requireActivity().applicationContext
        val appModule = AppModule(application)
        val netModule = NetModule()
        // DoubleCheck.provider returns a provider that creates its value once and hands back that
        // same instance afterwards.
        val localProvider = DoubleCheck.provider(IndexedProvider(appModule, 10))
        val contextProvider = DoubleCheck.provider(NetModuleFactory(appModule, 21))
        val dataSourceFactory = DataSourceFactory(netModule, contextProvider, 1)
        val remoteProvider = IndexedProvider(dataSourceFactory, 1)
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(appModule, localProvider, remoteProvider, 4)
        )
        val useCaseFactory = UseCaseFactory(repositoryProvider, 23)
        viewModelFactory = e_2.c(
            i_2.h(
                1,
                FeedbackVM::class.java,
                DoubleCheck.provider(IndexedProvider(useCaseFactory, 9))
            )
        )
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
            // The cast holds because the layout manager was set to a LinearLayoutManager a few
            // lines above.
            addOnScrollListener(PaginationListener(layoutManager as LinearLayoutManager, this@FeedbackFragment))
        }

        viewModel.getMyReviews().observe(viewLifecycleOwner) {
            updateReviews(it)
        }

        viewModel.getOwnerReviewsReviews().observe(viewLifecycleOwner) {
            updateReviews(it)
        }

        viewModel.getLoading().observe(viewLifecycleOwner) {
            // While the adapter shows its own loading row for a scroll-triggered page, the swipe
            // spinner is left alone, so only first loads and refreshes drive it.
            if (!adapter.showLoading) viewBinding.swipeRefresh.isRefreshing = it
        }

        viewBinding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh(type)
        }

        // The observers are registered first, so the results of this initial load reach
        // updateReviews.
        viewModel.getReview(type, false)
    }


    private fun updateReviews(data: List<Review>?) {
        // Null emissions are ignored and leave the list as it is.
        data ?: return
        // The empty view appears only when a replacing load comes back empty. An empty page
        // appended by scrolling keeps the existing list visible.
        if (data.isEmpty() && adapter.showLoading.not()) {
            viewBinding.linEmpty.visibility = View.VISIBLE
            viewBinding.recyclerMyFeedback.visibility = View.GONE
        } else {
            viewBinding.linEmpty.visibility = View.GONE
            viewBinding.recyclerMyFeedback.visibility = View.VISIBLE
        }

        // A page asked for by scrolling is appended; a first load or refresh replaces the list.
        adapter.setImageMode(type)
        // showLoading is cleared before the append, so the next scroll can ask for another page.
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
