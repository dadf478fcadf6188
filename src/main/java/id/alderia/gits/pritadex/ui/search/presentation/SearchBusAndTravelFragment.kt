/*
 * Runs the bus-and-travel search screen inside DorreRoListActivity. It builds SearchBusAndTravelVM
 * from network services and encrypted preferences, wires the layout's controls to small listener
 * classes, and copies the view model's LiveData into the views. initInjector must run before the
 * view model is first read, because the viewModels delegate reads viewModelFactory on first
 * access. Location picks go out through activityLauncher and come back to
 * onReceivedLocationResult, which reads the hasPendingSearch flag set by openLocationPicker to
 * choose origin or destination. Take-a-look and promo data load by setting a state to beforeLoad
 * and then launching a closure on the view model's IO context; take-a-look also reloads on every
 * resume.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dorrero.DorreRoDataSourceImpl
import id.alderia.gits.api.service.PromoService
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.api.service.dorrero.DorreRoPackageService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import recentsearch.SearchDorreRoUseCaseImpl
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import contract.BusTravelContract
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.core.base.BaseVM
import id.alderia.gits.api.model.DorreRoTakeALookV2
import id.alderia.gits.promo.ui.list.data.response.PromoResult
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

class SearchBusAndTravelFragment: BaseVMFragment() {

    /**
     * Assigned in onCreate only when not already set, so a value assigned earlier from outside is
     * kept.
     */
    lateinit var recentSearchDorreRoAdapter: RecentSearchDorreRoAdapter
    lateinit var recentSearchBusAndTravelPromoAdapter: BaseProperties
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(BusTravelContract(3), ::onReceivedLocationResult)
    private val searchBusAndTravelVM: SearchBusAndTravelVM by viewModels { viewModelFactory }
    /**
     * The JvmName is needed because this property's default getter would be getSearchViewModel(),
     * which clashes on the JVM with the function of that name.
     */
    @get:JvmName("searchViewModelField") val searchViewModel get() = getSearchViewModel()
    val takeALookList = ArrayList<DorreRoTakeALookV2>()
    val promoList = ArrayList<PromoResult>()
    val busActivity: DorreRoListActivity by lazy {
        requireActivity() as DorreRoListActivity
    }
    /**
     * Binds the fragment's root view on first read and caches the result, so it must not be read
     * before the view exists.
     */
    val promoBinding: PromoDorreRoBinding by lazy {
        PromoDorreRoBinding.bind(getViewBinding().root)
    }
    val recentSearchBinding: RecentSearchDorreRoBinding by lazy {
        RecentSearchDorreRoBinding.bind(getViewBinding().root)
    }

    /**
     * A null result still calls updateSearchEnabled but leaves both locations unchanged; with
     * hasPendingSearch true the pick becomes the origin, otherwise the destination.
     */
    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        val vm = getSearchViewModel()
        result?.let { locationPickerResult ->
            if (vm.hasPendingSearch) {
                vm.originLocation.value = locationPickerResult
            } else {
                vm.destinationLocation.value = locationPickerResult
            }
        }
        vm.updateSearchEnabled()
    }

    /**
     * Reading the delegate here is what first invokes the factory built in initInjector.
     */
    override fun createViewModel(): SearchBusAndTravelVM {
        return getSearchViewModel()
    }

    override fun getUiBinding(): FragmentSearchBusAndTravelBinding {
        return FragmentSearchBusAndTravelBinding.inflate(layoutInflater)
    }

    // Builds SearchBusAndTravelVM from the app's services; it must be assigned before the
    // viewModels delegate is first read, since the delegate resolves viewModelFactory lazily.
    override fun initInjector() {
        // This cast assumes the fragment is hosted only by DorreRoListActivity and throws
        // ClassCastException under any other host.
        val application = (parentActivity as DorreRoListActivity).application
        // Passes null as the first argument to EncryptedPreferencesFactory.create.
        val preference = PreferenceStore(
            EncryptedPreferencesFactory.create(null, application)
        )
        // One use case object is shared, and is later passed to the view model twice as two
        // separate constructor arguments.
        val useCase = SearchDorreRoUseCaseImpl(
            createService(application, RecentSearchService::class.java),
            createService(application, PromoService::class.java),
            DorreRoDataSourceImpl(createService(application, DorreRoPackageService::class.java))
        )
        // Ignores modelClass and always builds a SearchBusAndTravelVM, so it serves only this
        // fragment's delegate.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchBusAndTravelVM(
                useCase, application, CoroutineContextProvider(), useCase, preference
            ) as T
        }
    }

    /**
     * The integer given to each listener selects which action it performs on click.
     */
    override fun initUiListener() {
        recentSearchBinding.txtDeleteRecentSearchDorreRo.setOnClickListener(FragmentClickListener(this, 2))
        promoBinding.txtSeeAll.setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * The state is reset to beforeLoad before the launch, so observers see the loading step before
     * the IO closure posts its result.
     */
    fun loadTakeALook() {
        val vm = getSearchViewModel()
        vm.takeALookState.value = UIState.beforeLoad()
        vm.viewModelScope.launch(vm.coroutineContextProvider.io(), block = SearchBusAndTravelVMGetTakeALookClosure(vm))
    }

    /**
     * Observers here are tied to viewLifecycleOwner and are removed when the view is destroyed;
     * selectedPackage also gets a second observer in onFirstLaunch.
     */
    override fun loadObservers(viewModel: BaseVM) {
        viewModel as SearchBusAndTravelVM
        viewModel.takeALookState.observe(viewLifecycleOwner, SearchBusAndTravelObserver(this, 0))
        viewModel.promoState.observe(viewLifecycleOwner, SearchBusAndTravelBindingObserver(this, 0))
        viewModel.deleteTakeALookState.observe(viewLifecycleOwner, SearchBusAndTravelObserver(this, 1))
        viewModel.selectedPackage.observe(viewLifecycleOwner, SearchBusAndTravelBindingObserver(this, 1))
    }

    fun getSearchViewModel(): SearchBusAndTravelVM {
        return searchBusAndTravelVM
    }

    /**
     * hasPendingSearch must be set before launching, because onReceivedLocationResult reads it to
     * route the returned location.
     */
    fun openLocationPicker(isOrigin: Boolean) {
        val vm = getSearchViewModel()
        vm.hasPendingSearch = isOrigin
        activityLauncher.launch(
            hashMapOf(
                "recentType" to 2,
                "direct_open_map" to 0
            )
        )
    }

    /**
     * deleteVisibility is a raw View visibility constant, while emptyVisibility maps true to
     * VISIBLE and false to GONE.
     */
    fun setRecentSearchVisibility(deleteVisibility: Int, emptyVisibility: Boolean) {
        recentSearchBinding.apply {
            txtDeleteRecentSearchDorreRo.visibility = deleteVisibility
            txtEmptyDorreRo.visibility = if (emptyVisibility) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }

        if (!::recentSearchDorreRoAdapter.isInitialized) {
            recentSearchDorreRoAdapter = RecentSearchDorreRoAdapter(
                SearchBusAndTravelFragmentInitRecentSearchAdapterClosure(this)
            )
        }
        // The lambda receives a promo id and opens the promo detail activity by class name,
        // passing the id as EXTRA_PROMO_ID.
        if (!::recentSearchBusAndTravelPromoAdapter.isInitialized) {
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

        // Either fine or coarse permission is enough; no permission is requested here, so without
        // both the location stays unset.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation completes asynchronously and can yield null, so the view model's
            // location is set only when a fix exists.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    val dorreRoVM = getSearchViewModel()
                    dorreRoVM.location = location
                }
            }
        }
    }

    /**
     * These observers use the fragment itself as lifecycle owner rather than viewLifecycleOwner,
     * unlike those in loadObservers.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        recentSearchBinding.recyclerDorreRoRecentSearch.run {
            setLinearList(0)
            adapter = recentSearchDorreRoAdapter
            RecyclerDecorator().attachToRecyclerView(this)
        }
        promoBinding.recyclerDorreRoPromo.run {
            setLinearList(0)
            adapter = recentSearchBusAndTravelPromoAdapter
            RecyclerDecorator().attachToRecyclerView(this)
        }
        (getViewBinding() as FragmentSearchBusAndTravelBinding).run {
            toolbar.setNavigationOnClickListener(FragmentClickListener(this@SearchBusAndTravelFragment, 3))
            swapButton.setOnClickListener(FragmentClickListener(this@SearchBusAndTravelFragment, 4))
            pickupOrigin.setOnClickListener(ActionClickListener(this@SearchBusAndTravelFragment, 3))
            pickupDestination.setOnClickListener(FragmentClickListener(this@SearchBusAndTravelFragment, 5))
            dorreRoPackage.setOnClickListener(ActionClickListener(this@SearchBusAndTravelFragment, 1))
            btnSpecialInfo.setOnClickListener(FragmentClickListener(this@SearchBusAndTravelFragment, 6))
            // Unlike the other controls, this listener and the round-trip switch also receive the
            // binding so they can change views directly.
            pickupDate.setOnClickListener(RoundTripInfoClickListener(this@SearchBusAndTravelFragment, this))
            pickupBackDate.setOnClickListener(FragmentClickListener(this@SearchBusAndTravelFragment, 1))
            pickupSeatCount.setOnClickListener(FragmentClickListener(this@SearchBusAndTravelFragment, 0))
            switchRoundTrip.setOnCheckedChangeListener(PickupBackDateToggleListener(this@SearchBusAndTravelFragment, this))
            btnSearch.setOnClickListener(ActionClickListener(this@SearchBusAndTravelFragment, 0))
        }
        val vm = getSearchViewModel()
        vm.originLocation.observe(this, SearchBusAndTravelObserver(this, 2))
        vm.destinationLocation.observe(this, SearchBusAndTravelBindingObserver(this, 2))
        val contentPickupDate = (getViewBinding() as FragmentSearchBusAndTravelBinding).contentPickupDate
        // originQuery is shown in contentPickupDate and destinationQuery in contentPickupBackDate.
        vm.originQuery.observe(this) { query ->
            contentPickupDate.text = query
        }
        val contentPickupBackDate = (getViewBinding() as FragmentSearchBusAndTravelBinding).contentPickupBackDate
        vm.destinationQuery.observe(this) { query ->
            contentPickupBackDate.text = query
        }
        vm.filterState.observe(this, SearchBusAndTravelObserver(this, 3))
        vm.isSearchEnabled.observe(this, SearchBusAndTravelBindingObserver(this, 3))
        vm.passengerCount.observe(this, SearchBusAndTravelObserver(this, 4))
        vm.selectedPackage.observe(this, SearchBusAndTravelBindingObserver(this, 4))
        /* load data */
        loadTakeALook()
        // The promo load follows the same pattern as loadTakeALook but runs only here, not on
        // resume.
        val busAndTravelVM = getSearchViewModel()
        busAndTravelVM.promoState.value = UIState.beforeLoad()
        busAndTravelVM.viewModelScope.launch(
            busAndTravelVM.coroutineContextProvider.io(),
            block = SearchBusAndTravelVMGetPromoClosure(busAndTravelVM)
        )
        // Tags analytics with the bus travel screen name once the screen is first set up.
        AnalyticsTracker.setAppAttributes(requireContext(), "Bus Travel")
    }

    override fun onResume() {
        super.onResume()
        // Reloads take-a-look on each resume so the list reflects changes made while the screen
        // was in the background.
        loadTakeALook()
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}
}
