/*
 * Shows a paged list of info promos, loading page 1 when the view is created and on
 * pull-to-refresh, and each further page when the nested scroll view reaches its bottom. Dagger
 * fills the factory and preference store before attach, and the view model's infoPromo LiveData
 * then drives the spinners, the adapter contents and the switch between list and empty state. The
 * scroll listener and the observer share the paging state: currentPage is the page last asked for,
 * nextPage advances only when a non-empty page arrives, and totalData holds the reported total.
 * Tapping an item logs an analytics event and opens the detail screen with that item attached.
 */
package id.alderia.gits.promo.ui.list.presentation

import prefs.PreferenceStore
import id.alderia.gits.extensions.widget.hide as gone
import id.alderia.gits.extensions.widget.show as visible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.promo.databinding.FragmentInfoPromoBinding
import id.alderia.gits.promo.ui.detail.DetailInfoActivity
import id.alderia.gits.promo.ui.list.di.DaggerPromoAppComponent
import id.alderia.gits.promo.ui.list.di.PromoAppModule
import id.alderia.gits.promo.util.ListInfoPromoMapper
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject

class InfoPromoFragment : Fragment(), PromoContract {
    private var _binding: FragmentInfoPromoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: PreferenceStore

    private val viewModel: PromoVM by viewModels { viewModelFactory }

    private val userName by lazy { preference.sharedPreferences.getString("name", "").toString() }
    private val numberPhone by lazy { preference.sharedPreferences.getString("phone_number", "").toString() }
    private val email by lazy { preference.sharedPreferences.getString("email", "").toString() }

    private val infoPromoAdapter by lazy {
        InfoPromoAdapter(isPromo = false, requireContext()) { promoUI ->
            trackInfoPage()
            navigateToDetailInfo(promoUI)
        }
    }

    /**
     * Total item count from the last non-empty response, compared with the adapter size to decide
     * whether more pages exist.
     */
    private var totalData = 0
    private var currentPage = 1
    private var nextPage = 1

    override fun onAttach(context: Context) {
        // Injection runs first, so viewModelFactory is set before the viewModels delegate first
        // reads it.
        initInjector()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initObserver()
        initData()
    }

    private fun initData() {
        // Resetting both to 1 makes the next success replace the adapter contents rather than
        // append.
        currentPage = 1
        nextPage = 1
        getInfoPromo(page = currentPage)
    }

    private fun initInjector() {
        DaggerPromoAppComponent
            .builder()
            .promoAppModule(PromoAppModule(requireActivity().application))
            .build()
            .inject(this)
    }

    private fun initObserver() {
        viewModel.infoPromo.observe(viewLifecycleOwner) {
            when (it.status) {
                UIState.Status.LOADING -> showProgress(true)
                UIState.Status.SUCCESS -> {
                    showProgress(false)
                    // Metadata is updated before the bottom-progress check so that check sees the
                    // current totalData, and items are set before the empty check reads itemCount.
                    updatePaginationMetaData(it)
                    setInfoPromoData(it)
                    setBottomProgressVisibility(it)
                    if (infoPromoAdapter.itemCount == 0) showEmpty() else showRecycler()
                }
                UIState.Status.ERROR -> {
                    showProgress(false)
                    // A failed later page is requested again on the next scroll to the bottom.
                    if (currentPage > 1) --currentPage
                    showToast(it.message)
                }
                else -> Unit
            }
        }
    }

    private fun initView() {
        with(binding) {
            recyclerInfo.adapter = infoPromoAdapter
        }
    }

    private fun initViewListener() {
        with(binding) {
            swipeRefresh.setOnRefreshListener { initData() }

            scrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
                override fun onScrollReachedBottom() {
                    // With totalData 25, 10 items shown, currentPage 1 and nextPage 2, page 2 is
                    // requested; currentPage now equals nextPage, so further scrolls wait until
                    // that page arrives.
                    if (infoPromoAdapter.itemCount < totalData && currentPage < nextPage) {
                        ++currentPage
                        viewModel.getInfoPromo(page = currentPage)
                    }
                }
            })
        }
    }

    private fun showEmpty() = with(binding) {
        linEmpty.visibility = View.VISIBLE
        recyclerInfo.visibility = View.GONE
    }

    private fun showRecycler() = with(binding) {
        linEmpty.visibility = View.GONE
        recyclerInfo.visibility = View.VISIBLE
    }

    private fun showProgress(show: Boolean) = with(binding) {
        if (show) {
            // The first page uses the pull-to-refresh spinner, and later pages use the bottom
            // progress view.
            if (currentPage == 1) swipeRefresh.isRefreshing = true else progress.visible()
        } else {
            swipeRefresh.isRefreshing = false
            progress.gone()
        }
    }

    private fun setBottomProgressVisibility(
        data: UIState<ListInfoPromoMapper>?
    ) = with(binding) {
        // The bottom loader stays while items remain, unless the last page came back empty
        if (infoPromoAdapter.itemCount < totalData && data?.data?.infoPromo?.isEmpty() != true) {
            progress.visible()
        } else {
            progress.gone()
        }
    }

    private fun setInfoPromoData(data: UIState<ListInfoPromoMapper>?) {
        // Page 1 replaces the list and any later page is appended; a null payload becomes an empty
        // list.
        if (currentPage == 1) infoPromoAdapter.setPromos(data?.data?.infoPromo.orEmpty())
        else infoPromoAdapter.addPromos(data?.data?.infoPromo.orEmpty())
    }

    private fun updatePaginationMetaData(data: UIState<ListInfoPromoMapper>?) {
        // An empty page leaves nextPage unchanged, so currentPage stays equal to it and the scroll
        // listener stops asking for more.
        if (data?.data?.infoPromo.isNullOrEmpty().not()) {
            ++nextPage
            totalData = data?.data?.totalData ?: 0
        }
    }

    private fun navigateToDetailInfo(promoUI: PromoUI) {
        startActivity(Intent(requireContext(), DetailInfoActivity::class.java).putExtra(EXTRA_PROMO, promoUI))
    }

    /**
     * Both contract calls only forward to the view model; results come back through the observed
     * LiveData.
     */
    override fun getInfoPromo(page: Int) {
        viewModel.getInfoPromo(page)
    }

    override fun getPromo(page: Int, filter: String) {
        viewModel.getPromo(page, filter)
    }

    private fun trackInfoPage() {
        AnalyticsTracker.report(requireContext(), "info_page")
    }

    companion object {
        private const val EXTRA_PROMO = "promo"
    }
}
