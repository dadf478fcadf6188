/*
 * Shows a paged list of promos for the filter passed in the "promo_to" argument, with
 * swipe-to-refresh and loading more when the scroll reaches the bottom. Dagger injects the
 * preference store and view-model factory in onAttach, and PromoVM is built from that factory.
 * Page 1 is requested when the view is created and on each refresh. Later pages are requested from
 * the scroll listener. One observer on viewModel.promo updates the paging counters, then replaces
 * or appends adapter items, and rolls the page back on error. Tapping an item logs an analytics
 * event and opens DetailPromoActivity with the promo id.
 */
package id.alderia.gits.promo.ui.list.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.moengage.core.Properties
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.promo.databinding.FragmentPromoBinding
import id.alderia.gits.promo.ui.detail.DetailPromoActivity
import id.alderia.gits.promo.ui.list.di.DaggerPromoAppComponent
import id.alderia.gits.promo.ui.list.di.PromoAppModule
import id.alderia.gits.promo.util.ListPromoMapper
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject
import prefs.PreferenceStore as AppPreferences
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class PromoFragment : Fragment(), PromoContract {

	private var _binding: FragmentPromoBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val binding: FragmentPromoBinding
		get() = _binding!!

	@Inject
	lateinit var preference: AppPreferences

	/**
	 * Comes from the last non-empty success; while it stays 0, the bottom-scroll check never
	 * requests more pages.
	 */
	private var totalData: Int = 0
	private val userName: String by lazy {
		preference.sharedPreferences.getString("name", "").toString()
	}
	private val numberPhone: String by lazy {
		preference.sharedPreferences.getString("phone_number", "").toString()
	}
	private val email: String by lazy {
		preference.sharedPreferences.getString("email", "").toString()
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	private val viewModel: PromoVM by viewModels { viewModelFactory }

	/**
	 * Built lazily because requireContext needs an attached fragment; it is first read in
	 * initView.
	 */
	private val infoPromoAdapter: InfoPromoAdapter by lazy {
		InfoPromoAdapter(true, requireContext()) {
			trackPromoPage()
			navigateToDetailPromo(it.id)
		}
	}

	companion object {

		fun getInstance(filter: String): Fragment {
			val fra = PromoFragment()
			fra.arguments = Bundle().apply {
				putString("promo_to", filter)
			}
			return fra
		}

	}

	override fun onAttach(context: Context) {
		// Runs before super.onAttach, so the injected factory is set before viewModel is first
		// read.
		initInjector()
		super.onAttach(context)
	}

	fun initInjector() {
		DaggerPromoAppComponent.builder()
			.promoAppModule(PromoAppModule(requireActivity().application))
			.build()
			.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentPromoBinding.inflate(
			inflater,
			container,
			false
		)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initViewListener()
		// The observer is registered before initData, so the page 1 request's emissions reach this
		// fragment.
		initObserver()
		initData()
	}

	/**
	 * currentPage is the page last requested. nextPage grows by one per non-empty success. Their
	 * gap allows at most one pending page request.
	 */
	private var currentPage = 1
	private var nextPage = 1
	private var filter = ""

	private fun initData() {
		// Resetting to page 1 makes setPromoData replace the list instead of appending to it.
		currentPage = 1
		nextPage = 1
		arguments?.getString("promo_to", "").also {
			filter = it ?: ""
		}
		getPromo(1, filter)
	}

	private fun initObserver() {
		viewModel.promo.observe(viewLifecycleOwner) {
			when (it.status) {
				UIState.Status.LOADING -> showProgress(true)
				UIState.Status.SUCCESS -> {
					binding.swipeRefresh.isRefreshing = false
					binding.progress.hide()
					// Order matters: totalData is updated first, and the bottom progress check
					// then compares it with the item count after this page is added.
					updatePaginationMetaData(it)
					setPromoData(it)
					setBottomProgressVisibility(it)
				}
				UIState.Status.ERROR -> {
					showProgress(false)
					// A failed later page is requested again on the next scroll to the bottom.
					if (currentPage > 1) currentPage -= 1
					showToast(it.message)
				}
				else -> {
					return@observe
				}
			}
		}

	}

	private fun initView() {
		binding.recyclerPromo.adapter = infoPromoAdapter
	}

	private fun initViewListener() {
		binding.swipeRefresh.setOnRefreshListener {
			initData()
		}

		binding.scrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
			override fun onScrollReachedBottom() {
				// Example: 10 items, totalData 25, currentPage 1, nextPage 2 requests page 2.
				// Further scrolls find 2 < 2 false until that page succeeds.
				if (infoPromoAdapter.itemCount < totalData && currentPage < nextPage) {
					currentPage += 1
					viewModel.getPromo(currentPage, filter)
				}
			}
		})
	}

	private fun navigateToDetailPromo(promoId: String) {
		val intent = Intent(requireContext(), DetailPromoActivity::class.java)
		intent.putExtra("EXTRA_PROMO_ID", promoId)
		startActivity(intent)
	}

	private fun setBottomProgressVisibility(it: UIState<ListPromoMapper>?) {
		val listPromo = it?.data?.promos
		// Example: 20 items of 25 with a non-empty page keeps the spinner visible. An empty page
		// hides it even below the total.
		val isShowProgress = infoPromoAdapter.itemCount < totalData &&
				(listPromo == null || listPromo.isNotEmpty())
		if (isShowProgress) binding.progress.show() else binding.progress.hide()
	}

	private fun setPromoData(it: UIState<ListPromoMapper>?) {
		val listPromo = it?.data?.promos ?: listOf()
		// Page 1 replaces the adapter contents; any later page is appended.
		if (currentPage == 1) {
			infoPromoAdapter.setPromos(listPromo)
		} else {
			infoPromoAdapter.addPromos(listPromo)
		}
	}

	override fun getInfoPromo(page: Int) {
		viewModel.getInfoPromo(page)
	}

	private fun showProgress(isShow: Boolean) {
		if (isShow) {
			// The first page uses the swipe-refresh spinner and later pages use the bottom
			// progress bar.
			if (currentPage == 1) {
				binding.swipeRefresh.isRefreshing = true
			} else {
				binding.progress.show()
			}
		} else {
			binding.swipeRefresh.isRefreshing = false
			binding.progress.hide()
		}
	}

	private fun trackPromoPage() {
		AnalyticsTracker.track(
			requireContext(),
			"promo_page",
			Properties()
		)
	}

	override fun getPromo(page: Int, filter: String) {
		viewModel.getPromo(page, filter)
	}

	private fun updatePaginationMetaData(it: UIState<ListPromoMapper>?) {
		val listPromo = it?.data?.promos
		// An empty or null page leaves nextPage equal to currentPage, so scrolling to the bottom
		// requests nothing more until a refresh.
		val isDataFetched = !listPromo.isNullOrEmpty()
		if (isDataFetched) {
			nextPage += 1
			totalData = it?.data?.totalData ?: 0
		}
	}

}
