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
import app.bankaccount.di.AppModule
import datasource.DataSourceFactory
import id.alderia.gits.dashboard.databinding.FragmentFeedbackBinding
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import netmodule.NetModule
import netmodule.NetModuleFactory
import providers.IndexedProvider
import app.dorrero.di.RepositoryFactory
import inject.ScopedProviders
import usecase.UseCaseFactory

class FeedbackFragment : Fragment() {

    /**
     * Requires a "type" argument; a missing argument bundle throws, a missing key reads as 0, the
     * own-reviews tab.
     */
    private val type: Int by lazy {
        requireArguments().getInt("type")
    }

    private val adapter: ReviewAdapter by lazy {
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

    private val viewModel: FeedbackVM by viewModels {
        viewModelFactory
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the dependency graph behind the view model factory
        val application = requireActivity().applicationContext
        val appModule = AppModule(application)
        val netModule = NetModule()
        // The scoped wrappers keep one instance per fragment creation, so the local provider,
        // network module factory and repository are shared by everything built from them here.
        val localProvider = ScopedProviders.scoped(IndexedProvider(appModule, 10))
        val contextProvider = ScopedProviders.scoped(NetModuleFactory(appModule, 21))
        val dataSourceFactory = DataSourceFactory(netModule, contextProvider, 1)
        val remoteProvider = IndexedProvider(dataSourceFactory, 1)
        val repositoryProvider = ScopedProviders.scoped(
            RepositoryFactory(appModule, localProvider, remoteProvider, 4)
        )
        val useCaseFactory = UseCaseFactory(repositoryProvider, 23)
        // The factory is assigned in onCreate, before the lazy viewModel delegate is first read in
        // onViewCreated; reading it earlier throws because the lateinit is unset.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(FeedbackVM::class.java, ScopedProviders.scoped(IndexedProvider(useCaseFactory, 9)))) as ViewModelProvider.Factory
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
            addOnScrollListener(PaginationListener(layoutManager as LinearLayoutManager) {
                viewModel.getReview(type, true)
            })
        }

        viewModel.myReviewData.observe(this) {
            updateReviews(it)
        }

        viewModel.ownerReviewData.observe(this) {
            updateReviews(it)
        }

        viewModel.isLoading.observe(this) {
            // During load-more the swipe spinner is left alone, so only first loads and refreshes
            // show it.
            if (!adapter.isLoadmore) viewBinding.swipeRefresh.isRefreshing = it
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
        if (data.isEmpty() && adapter.isLoadmore.not()) {
            viewBinding.linEmpty.visibility = View.VISIBLE
            viewBinding.recyclerMyFeedback.visibility = View.GONE
        } else {
            viewBinding.linEmpty.visibility = View.GONE
            viewBinding.recyclerMyFeedback.visibility = View.VISIBLE
        }

        adapter.submitList(data, type)

        // Type 0 is the user's own reviews tab, anything else the owner's tab
        if (type == 0) {
            // The page counts as last once the adapter holds at least the limit, e.g. limit 10 and
            // 10 items held.
            viewModel.isLastPage = adapter.getDataList().size >= viewModel.limit
        } else {
            viewModel.isLastPageOwner = adapter.getDataList().size >= viewModel.limitOwner
        }
    }

}
