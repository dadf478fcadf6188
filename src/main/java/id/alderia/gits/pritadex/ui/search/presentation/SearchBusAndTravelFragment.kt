package id.alderia.gits.pritadex.ui.search.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dorrero.DorreRoModule
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import contract.BusTravelContract
import coreinject.CoreModule
import coreinject.CoreModuleInitializer
import coreinject.CoreProviderFactory
import dagger.internal.DoubleCheck
import datasourceinject.DataSourceProviderFactory
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.setAppAttributesWithDefaults
import id.alderia.gits.api.model.DorreRoTakeALookV2
import id.alderia.gits.api.model.PromoResult
import id.alderia.gits.pritadex.databinding.FragmentSearchBusAndTravelBinding
import id.alderia.gits.pritadex.databinding.PromoDorreRoBinding
import id.alderia.gits.pritadex.databinding.RecentSearchDorreRoBinding
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.RecyclerDecorator
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import repositoryinject.RepositoryProviderFactory
import serviceinject.ServiceProviderFactory
import sessioninject.SessionProviderFactory
import tokeninject.TokenProviderFactory
import viewmodelinject.SearchBusAndTravelVMFactory
import viewmodelinject.UseCaseProviderFactory

class SearchBusAndTravelFragment: BaseVMFragment<FragmentSearchBusAndTravelBinding, SearchBusAndTravelVM>() {

    lateinit var recentSearchDorreRoAdapter: RecentSearchDorreRoAdapter
    lateinit var recentSearchBusAndTravelPromoAdapter: BaseProperties
    lateinit var fusedLocationClient: FusedLocationProviderClient

    private val activityLauncher = registerForActivityResult(BusTravelContract(3), ::onReceivedLocationResult)
    private val searchBusAndTravelVM: SearchBusAndTravelVM by viewModels { viewModelFactory }
    private val takeALookList = ArrayList<DorreRoTakeALookV2>()
    private val promoList = ArrayList<PromoResult>()
    private val busActivity: DorreRoListActivity by lazy {
        requireActivity() as DorreRoListActivity
    }
    /**
     * Both bindings bind the root view of the main binding, so the lazy values are only valid once
     * getViewBinding has a view.
     */
    private val promoBinding: PromoDorreRoBinding by lazy {
        PromoDorreRoBinding.bind(getViewBinding().root)
    }
    private val recentSearchBinding: RecentSearchDorreRoBinding by lazy {
        RecentSearchDorreRoBinding.bind(getViewBinding().root)
    }

    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        val vm = getSearchViewModel()
        // A null result, such as when the picker is closed without a choice, leaves both locations
        // unchanged, but updateSearchEnabled still runs so the search button state is recomputed.
        result?.let { locationPickerResult ->
            if (vm.hasPendingSearch) {
                vm.originLocation.value = locationPickerResult
            } else {
                vm.destinationLocation.value = locationPickerResult
            }
        }
        vm.updateSearchEnabled()
    }

    override fun createViewModel(): SearchBusAndTravelVM {
        return getSearchViewModel()
    }

    override fun getUiBinding(): FragmentSearchBusAndTravelBinding {
        return FragmentSearchBusAndTravelBinding.inflate(layoutInflater)
    }

    // Builds the dependency graph by hand and installs the factory for SearchBusAndTravelVM.
    override fun initInjector() {
        // This cast assumes the fragment is hosted only by DorreRoListActivity and throws
        // ClassCastException under any other host.
        val application = (parentActivity as DorreRoListActivity).application
        val dorreRoModule = DorreRoModule(application)
        val coreModule = CoreModule()
        // Each DoubleCheck.provider wraps a factory so that it builds its instance at most once
        // and returns the same object on every later get.
        val firstServiceProvider = DoubleCheck.provider(ServiceProviderFactory(dorreRoModule, 2))
        val firstDataSourceProvider = DoubleCheck.provider(DataSourceProviderFactory(dorreRoModule, firstServiceProvider, 4))
        val secondServiceProvider = DoubleCheck.provider(ServiceProviderFactory(dorreRoModule, 1))
        val secondDataSourceProvider = DoubleCheck.provider(DataSourceProviderFactory(dorreRoModule, secondServiceProvider, 2))
        val thirdServiceProvider = DoubleCheck.provider(ServiceProviderFactory(dorreRoModule, 0))
        val thirdDataSourceProvider = DoubleCheck.provider(DataSourceProviderFactory(dorreRoModule, thirdServiceProvider, 3))
        val repositoryProvider = DoubleCheck.provider(
            RepositoryProviderFactory(dorreRoModule, firstDataSourceProvider, secondDataSourceProvider, thirdDataSourceProvider)
        )
        val contextProvider = DoubleCheck.provider(CoreProviderFactory(dorreRoModule, 14))
        // coreProvider, useCaseProvider, sessionProvider and tokenProvider are not wrapped in
        // DoubleCheck, so they may create a new instance on each get.
        val coreProvider = CoreProviderFactory(coreModule, 0)
        val useCaseProvider = UseCaseProviderFactory(firstDataSourceProvider, secondDataSourceProvider, thirdDataSourceProvider, 4)
        val sessionProvider = SessionProviderFactory(coreModule, contextProvider, 1)
        val tokenProvider = TokenProviderFactory(sessionProvider, 1)
        val viewModelProvider = SearchBusAndTravelVMFactory(repositoryProvider, contextProvider, coreProvider, useCaseProvider, tokenProvider)
        // The map holds one entry, keyed by SearchBusAndTravelVM, so this factory is used by the
        // viewModels delegate on searchBusAndTravelVM.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(SearchBusAndTravelVM::class.java, DoubleCheck.provider(viewModelProvider))) as ViewModelProvider.Factory
        // Calling contextProvider.get() here creates the cached context instance, and the view
        // model factory then receives that same instance.
        CoreModuleInitializer.init(coreModule, contextProvider.get())
    }

    override fun initUiListener() {
        recentSearchBinding.txtDeleteRecentSearchDorreRo.setOnClickListener(SearchClickListener(this, 2))
        promoBinding.txtSeeAll.setOnClickListener(SearchActionClickListener(this, 2))
    }

    fun loadTakeALook() {
        val vm = getSearchViewModel()
        // beforeLoad is set on the main thread first so observers can react before the IO
        // coroutine starts and posts its result.
        vm.takeALookState.value = UIState.beforeLoad()
        vm.viewModelScope.launch(vm.dispatchers.io(), block = SearchBusAndTravelVMGetTakeALookClosure(vm))
    }

    override fun loadObservers(viewModel: SearchBusAndTravelVM) {
        viewModel.takeALookState.observe(viewLifecycleOwner, SearchObserver(this, 0))
        viewModel.promoState.observe(viewLifecycleOwner, SearchResultObserver(this, 0))
        viewModel.deleteTakeALookState.observe(viewLifecycleOwner, SearchObserver(this, 1))
        viewModel.selectedPackage.observe(viewLifecycleOwner, SearchResultObserver(this, 1))
    }

    fun getSearchViewModel(): SearchBusAndTravelVM {
        return searchBusAndTravelVM
    }

    fun openLocationPicker(isOrigin: Boolean) {
        val vm = getSearchViewModel()
        // This flag must be set before launch because onReceivedLocationResult reads it when the
        // result comes back to decide which location to fill.
        vm.hasPendingSearch = isOrigin
        activityLauncher.launch(
            hashMapOf(
                "recentType" to 2,
                "direct_open_map" to 0
            )
        )
    }

    /**
     * deleteVisibility is a raw View visibility constant, while emptyVisibility is a flag that
     * switches between VISIBLE and GONE.
     */
    fun setRecentSearchVisibility(deleteVisibility: Int, emptyVisibility: Boolean) {
        recentSearchBinding.apply {
            txtDeleteRecentSearchDorreRo.visibility = deleteVisibility
            txtEmptyDorreRo.visibility = if (emptyVisibility) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isInitialized guards stop onCreate from building a second client or adapter when the
        // fragment instance is created again.
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }

        if (!::recentSearchDorreRoAdapter.isInitialized) {
            recentSearchDorreRoAdapter = RecentSearchDorreRoAdapter(
                SearchBusAndTravelFragmentInitRecentSearchAdapterClosure(this)
            )
        }
        if (!::recentSearchBusAndTravelPromoAdapter.isInitialized) {
            // The promo adapter opens the promo detail screen by class name and passes the clicked
            // promo id as EXTRA_PROMO_ID.
            recentSearchBusAndTravelPromoAdapter = BaseProperties { promoId ->
                (requireActivity() as AppCompatActivity).navigationModule(
                    "id.alderia.gits",
                    "promo.ui.detail.DetailPromoActivity",
                    false,
                    0
                ) {
                    putExtra("EXTRA_PROMO_ID", promoId)
                }
            }
        }

        // Either fine or coarse permission is enough. Without one of them the last-location lookup
        // is skipped and the view model location stays unset.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation can succeed with a null value when the device has no cached fix, so
            // only a non-null location is stored.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    val dorreRoVM = getSearchViewModel()
                    dorreRoVM.location = location
                }
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        recentSearchBinding.recyclerDorreRoRecentSearch.run {
            setLinearList(0)
            adapter = recentSearchDorreRoAdapter
            RecyclerDecorator().attach(this)
        }
        promoBinding.recyclerDorreRoPromo.run {
            setLinearList(0)
            adapter = recentSearchBusAndTravelPromoAdapter
            RecyclerDecorator().attach(this)
        }
        getViewBinding().run {
            toolbar.setNavigationOnClickListener(SearchClickListener(this@SearchBusAndTravelFragment, 3))
            swapButton.setOnClickListener(SearchClickListener(this@SearchBusAndTravelFragment, 4))
            pickupOrigin.setOnClickListener(SearchActionClickListener(this@SearchBusAndTravelFragment, 3))
            pickupDestination.setOnClickListener(SearchClickListener(this@SearchBusAndTravelFragment, 5))
            dorreRoPackage.setOnClickListener(SearchActionClickListener(this@SearchBusAndTravelFragment, 1))
            btnSpecialInfo.setOnClickListener(SearchClickListener(this@SearchBusAndTravelFragment, 6))
            pickupDate.setOnClickListener(PickupDateClickListener(this@SearchBusAndTravelFragment, this))
            pickupBackDate.setOnClickListener(SearchClickListener(this@SearchBusAndTravelFragment, 1))
            pickupSeatCount.setOnClickListener(SearchClickListener(this@SearchBusAndTravelFragment, 0))
            switchRoundTrip.setOnCheckedChangeListener(RoundTripCheckedChangeListener(this@SearchBusAndTravelFragment, this))
            btnSearch.setOnClickListener(SearchActionClickListener(this@SearchBusAndTravelFragment, 0))
        }
        val vm = getSearchViewModel()
        // These observers use the fragment itself as the owner, not viewLifecycleOwner, so they
        // stay attached until the fragment is destroyed rather than when its view is.
        vm.originLocation.observe(this, SearchObserver(this, 2))
        vm.destinationLocation.observe(this, SearchResultObserver(this, 2))
        val contentPickupDate = getViewBinding().contentPickupDate
        // The origin query text is shown in the pickup date field, and the destination query below
        // is shown in the return date field.
        vm.originQuery.observe(this) { query ->
            contentPickupDate.text = query
        }
        val contentPickupBackDate = getViewBinding().contentPickupBackDate
        vm.destinationQuery.observe(this) { query ->
            contentPickupBackDate.text = query
        }
        vm.filterState.observe(this, SearchObserver(this, 3))
        vm.isSearchEnabled.observe(this, SearchResultObserver(this, 3))
        vm.passengerCount.observe(this, SearchObserver(this, 4))
        vm.selectedPackage.observe(this, SearchResultObserver(this, 4))
        /* load data */
        loadTakeALook()
        val busAndTravelVM = getSearchViewModel()
        // Promo loading follows the same order as loadTakeALook: the state is reset first, then
        // the request runs on the IO dispatcher.
        busAndTravelVM.promoState.value = UIState.beforeLoad()
        busAndTravelVM.viewModelScope.launch(
            busAndTravelVM.dispatchers.io(),
            block = SearchBusAndTravelVMGetPromoClosure(busAndTravelVM)
        )
        requireContext().setAppAttributesWithDefaults("Bus Travel")
    }

    override fun onResume() {
        super.onResume()
        loadTakeALook()
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}
}
