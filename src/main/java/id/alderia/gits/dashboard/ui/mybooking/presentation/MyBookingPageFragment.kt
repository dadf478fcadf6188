/*
 * Shows one status's bookings and routes a tapped booking to the screen for its state. On first
 * launch the page uses its status as the view model's query, applies any StatusOrder it was handed
 * as the filter, attaches the adapter and asks for the first page. Four LiveData streams of
 * MyBookingPageVM feed the page through the observers registered in loadObservers. Scrolling to
 * the end sets needToPaginate and asks for the next page. A tap on a booking awaiting payment
 * loads its detail, which comes back through myBookingDetailState; any other tap opens a screen at
 * once.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.RepositoryHolder
import auth.AuthRepository
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.constanta.Const
import id.alderia.gits.dashboard.databinding.MybookingPageFragmentBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.putArgs
import id.alderia.gits.network.createService
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/**
 * One page of the my-booking tab ("active" or "history"): the user's bookings of that status,
 * searched by booking number, filtered through the filter button, paged as the list scrolls.
 */
class MyBookingPageFragment : BaseVMFragment() {

    companion object {
        private const val ARG_STATUS = "arg_status"
        private const val ARG_STATUS_TAB = "arg_status_tab"

        /**
         * Both values go into the arguments, so they survive re-creation; a null statusTab leaves
         * the page with no starting status filter.
         */
        fun newInstance(status: String, statusTab: StatusOrder?) = MyBookingPageFragment().putArgs {
            putString(ARG_STATUS, status)
            putSerializable(ARG_STATUS_TAB, statusTab)
        }
    }

    /**
     * With no arguments or no such key the status is "", and that empty string becomes the first
     * query.
     */
    private val status by lazy { arguments?.getString(ARG_STATUS).orEmpty() }

    /**
     * The factory lambda runs on first access, so initInjector must have set viewModelFactory
     * before anything reads viewModel.
     */
    internal val viewModel: MyBookingPageVM by viewModels { viewModelFactory }

    /**
     * Created on first use with this page, so the adapter can call back into onBookingItemClick
     * and controlTabStatus, and with the page's status.
     */
    val bookingAdapterV2 by lazy { BookingAdapterV2(this, status) }
    var tabStatus: String = ""
    /** Whether the list being loaded is the next page, appended to the one shown. */
    var needToPaginate = false

    /**
     * A blocking spinner that the user cannot cancel. It is built with requireContext on first
     * access, so it can only be created while the page is attached.
     */
    val progress: Dialog by lazy {
        Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    override fun getUiBinding() = MybookingPageFragmentBinding.inflate(layoutInflater)

    /**
     * Returns the same instance the delegate holds, so the base class and this page share one view
     * model.
     */
    override fun createViewModel(): BaseVM = viewModel

    /**
     * Sets the field that the viewModels delegate above reads.
     */
    override fun initInjector() {
        viewModelFactory = myBookingPageVMFactory(requireActivity().application)
    }

    /**
     * Each observer class serves two streams and tells them apart by the index it is given; the
     * fragment is the lifecycle owner of all four.
     */
    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as MyBookingPageVM).apply {
            myBookingListState.observe(this@MyBookingPageFragment, MyBookingStateObserver(this@MyBookingPageFragment, 0))
            transactionDetailState.observe(this@MyBookingPageFragment, MyBookingStateObserver(this@MyBookingPageFragment, 1))
            transactionFilterState.observe(this@MyBookingPageFragment, MyBookingFilterObserver(this@MyBookingPageFragment, 0))
            myBookingDetailState.observe(this@MyBookingPageFragment, MyBookingFilterObserver(this@MyBookingPageFragment, 1))
        }
    }

    /**
     * The filter status is set before the first load below, so that first request already carries
     * it.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewModel.query = status
        // A status handed to this page (e.g. from a notification) is its first filter.
        (arguments?.getSerializable(ARG_STATUS_TAB) as? StatusOrder)?.let { viewModel.filter.orderStatus = it.id }
        (viewBinding as MybookingPageFragmentBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bookingAdapterV2
        }
        // loadMore false means page one, which replaces whatever the list held.
        loadMyBookingList(viewModel.query, false)
    }

    override fun initUiListener() {
        (viewBinding as MybookingPageFragmentBinding).apply {
            swipeRefresh.setOnRefreshListener(MyBookingRefreshListener(this@MyBookingPageFragment))
            filter.setOnClickListener(MyBookingFilterClickListener(this@MyBookingPageFragment))
            // The same listener object serves both as the search box's debounced text listener and
            // as the filter button's window-insets listener.
            val searchListener = MyBookingSearchListener(this@MyBookingPageFragment)
            TextDebouncer(search).listener = searchListener
            ViewCompat.setOnApplyWindowInsetsListener(filter, searchListener)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for once the last row shows, unless a load runs.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && !swipeRefresh.isRefreshing) {
                        // The flag is set before the request starts, so the rows that arrive are
                        // added to the end of the list. If the user reaches the end again before
                        // the load finishes, this runs again.
                        needToPaginate = true
                        viewModel.viewModelScope.launch(block = MyBookingPageVMPaginateDataClosure(viewModel))
                    }
                }
            })
        }
    }

    /**
     * Copies loadMore into needToPaginate before the request, so the flag always describes the
     * load now running.
     */
    fun loadMyBookingList(query: String, loadMore: Boolean) {
        needToPaginate = loadMore
        viewModel.getMyBookingList(query, loadMore)
    }

    /** A booking awaiting payment goes to its payment (from its detail), a paid bus booking to its e-ticket; any other to its detail. */
    fun onBookingItemClick(data: MyBookingListResponse.MyBookingData, statusOrder: StatusOrder) {
        // Checked first, so even a bus booking that awaits payment loads its detail here. The
        // loading state is set on the main thread before the IO launch, so the
        // myBookingDetailState observer sees the loading state before the result.
        if (statusOrder == StatusOrder.WAITING_FOR_PAYMENT) {
            viewModel.myBookingDetailState.value = UIState.loading()
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io,
                block = MyBookingPageVMGetMyBookingDetailClosure(viewModel, data.bookingNo.orEmpty()))
        } else if (data.dorreRo != null && statusOrder == StatusOrder.CUSTOMER_PAYMENT_SUCCESS) {
            // A paid bus booking opens its e-ticket.
            (requireActivity() as DashboardActivity).navigationModule("id.alderia.gits", "pritadex.ui.buslist.DorreRoListActivity", false, 0,
                MyBookingPageFragmentNavigateToETicketInlinedNavigationModuleDefaultClosure(data.bookingNo.orEmpty()))
        } else if (data.belsaLor?.detail.orEmpty().size > 1) {
            // For example, belsaLor with two detail entries comes here; one entry, or a null
            // belsaLor (orEmpty gives size 0), falls through to the detail screen.
            navigateToMyBookingAirportDoubleTrip(data)
        } else {
            (requireActivity() as DashboardActivity).navigationModule("id.alderia.gits", "mybooking.ui.main.MyBookingActivity", false, 0,
                MyBookingPageFragmentNavigateToMyBookingDetailBelsaLorOrDorreRoInlinedNavigationModuleDefaultClosure(data, statusOrder))
        }
    }

    /** An airport transfer with two trips opens the double-trip screen, which lists both. */
    fun navigateToMyBookingAirportDoubleTrip(data: MyBookingListResponse.MyBookingData) {
        (requireActivity() as DashboardActivity).navigationModule("id.alderia.gits", Const.Navigation.MY_BOOKING_DOUBLE_TRIP, false, 0,
            MyBookingPageFragmentNavigateToMyBookingAirportDoubleTripInlinedNavigationModuleDefaultClosure(data))
    }

    /**
     * A null URL is sent on as "".
     */
    fun navigateToCreditCardWebView(ccUrl: String?) {
        (requireActivity() as DashboardActivity).navigationModule("id.alderia.gits", "payment.ui.main.PaymentActivity", false, 0,
            MyBookingPageFragmentNavigateToCreditCardWebViewInlinedNavigationModuleDefaultClosure(ccUrl.orEmpty()))
    }

    /** The adapter reports the page whose rows it shows; the page keeps it in [tabStatus]. */
    fun controlTabStatus(status: String) = Unit

    /**
     * If the spinner was never used, this creates it and then dismisses it.
     */
    fun dismissProgress() {
        progress.dismiss()
    }

    override fun initMenu() = 0

    override fun onReExecute() = Unit
}

/** The view model factory of the booking pages (and the double-trip screen): MyBookingPageVM over the bookings service. */
internal fun myBookingPageVMFactory(application: Application) = object : ViewModelProvider.Factory {
    // The cast is unchecked because create returns a MyBookingPageVM whatever class is asked for.
    // Each call builds a new service, repository and preference store. DashboardActivity builds
    // its booking-detail loader with this factory too.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MyBookingPageVM(
        application,
        CoroutineContextProvider(),
        RepositoryHolder(AuthRepository(createService(application, MyBookingService::class.java))),
        PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    ) as T
}
