/*
 * Shows a searchable recent list of either places or airports, chosen by the required recentType
 * argument, and hands the picked result back to the previous back-stack entry. onCreate builds the
 * adapters once, initInjector builds the preference store and a factory that makes RecentVM over a
 * shared Room database, and onFirstLaunch fills the list, sets a grid layout and reads the last
 * location. The view model's LiveData states are watched by helper observer classes that are given
 * this fragment. Loads set a state to loading, then start a coroutine on the view model's IO
 * context, and results leave through the previous entry's savedStateHandle before the back stack
 * pops.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import android.Manifest.permission
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import androidx.room.Room
import app.airport.ui.RecentAirportItem
import app.airport.ui.RecentAirportItem2
import app.airport.ui.RecentNearAirportHeaderItem
import id.alderia.gits.belsalor.ui.recent.data.service.RecentService
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.location.ui.recent.presentation.RecentMapsAdapter
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentFragmentBinding
import id.alderia.gits.belsalor.ui.util.CurrentAddress
import id.alderia.gits.belsalor.ui.util.CurrentAirport
import id.alderia.gits.belsalor.ui.util.CurrentLocation
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import location.LocationHelper
import model.SavedAddress
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import repository.AirportRepository

class RecentFragment : BaseVMFragment() {

    /**
     * The view model is created on first access through viewModelFactory, so initInjector must
     * have assigned the factory before anything reads viewModel.
     */
    internal val viewModel: RecentVM by viewModels { viewModelFactory }
    lateinit var recentPresenter: RecentAirportAdapter
    lateinit var recentAdapter: RecentAdapter
    lateinit var mapsAdapter: RecentMapsAdapter
    lateinit var groupAdapter: GroupieAdapter
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var preference: PreferenceStore
    /**
     * These stay 0.0 until the success listener in onFirstLaunch stores a non-null last location.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Read once, on first use, so preference must already be set by initInjector; a missing token
     * gives "Bearer " followed by an empty string, and the value stays fixed after that first
     * read.
     */
    internal val authHeader by lazy {
        "Bearer ${preference.getToken().orEmpty()}"
    }

    /**
     * Throws IllegalArgumentException when the argument is missing or is not a String. The value
     * is cached after the first read. Values other than LOCATION and AIRPORT fail later, in
     * loadRecentSection.
     */
    internal val recentType by lazy {
        arguments?.get("recentType") as? String ?: throw IllegalArgumentException("recentType")
    }

    /**
     * This is groupAdapter's item-click handler, attached in onCreate.
     */
    private val searchListener = RecentEventHandler(this)

    override fun createViewModel(): BaseVM = viewModel

    override fun getUiBinding(): ViewBinding = RecentFragmentBinding.inflate(layoutInflater)

    override fun initMenu(): Int = 0

    /** A plain factory: the first commit's graph (DaggerApplicationComponent) is in no file. */
    override fun initInjector() {
        val application = requireActivity().application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The database is built only while sharedDb is null and is then stored, so later
                // view models reuse the same instance with the fixed name and migration.
                val db = sharedDb ?: Room.databaseBuilder(application, DbConfig::class.java, "db_alderia")
                    .addMigrations(migrations.AutoMigrationHolder.migration).build().also { sharedDb = it }
                // Whatever modelClass is requested, this factory returns a RecentVM, and the
                // unchecked cast relies on the caller asking for RecentVM.
                return RecentVM(
                    application, CoroutineContextProvider(),
                    AirportRepository(createService(application, RecentService::class.java)), db.entryDao, db.metaDao
                ) as T
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Runs first, so the list either starts loading or is rebuilt from cached states before
        // the layout manager and adapter are attached.
        loadRecentSection()
        // The span count and span sizes come from the Groupie adapter, so items can span several
        // columns of the grid.
        // A place search (LOCATION) ends with the map row (mapsAdapter), which spans the whole grid.
        val layoutManager = GridLayoutManager(requireContext(), groupAdapter.spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions past groupAdapter's items belong to mapsAdapter inside the
                // ConcatAdapter and take the full span. With 3 group items, for example, position
                // 3 gets spanCount.
                override fun getSpanSize(position: Int) =
                    if (position < groupAdapter.itemCount) groupAdapter.spanSizeLookup.getSpanSize(position) else groupAdapter.spanCount
            }
        }
        with((viewBinding as RecentFragmentBinding).recyclerRecent) {
            this.layoutManager = layoutManager
            // Only a LOCATION search shows the map row; AIRPORT uses groupAdapter alone.
            adapter = if (recentType == LOCATION) ConcatAdapter(groupAdapter, mapsAdapter) else groupAdapter
        }

        // Either fine or coarse permission is enough. When neither is granted, no location is
        // requested and latitude and longitude keep their current values.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_FINE_LOCATION
            ) == PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_COARSE_LOCATION
            ) == PERMISSION_GRANTED
        ) {
            // The listener runs asynchronously, after this method has returned. A null location,
            // which the client returns when no fix is known, leaves the fields unchanged.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                }
            }
        }

    }

    override fun initUiListener() {
        with(viewBinding as RecentFragmentBinding) {
            imgRecentBack.setOnClickListener {
                controller?.popBackStack()
            }

            val searchDebouncer = TextDebouncer(edtxtRecentSearch)
            searchDebouncer.listener = RecentEventHandler(this@RecentFragment)
            searchDebouncer.delayMillis = 1500
        }
    }

    internal fun loadRecentAddress() {
        // Loading is posted before the coroutine starts so the address observer sees it first. The
        // closure runs on the IO context within viewModelScope and is cancelled along with the
        // view model.
        viewModel.addressState.value = UIState.loading()
        viewModel.viewModelScope.launch(
            viewModel.dispatchers.getIoContext(),
            block = RecentVMGetAllAddressClosure(viewModel)
        )
    }

    /** The nearby-airport header's action: the airport nearest to the last known position. */
    fun getNearbyAirportSection(): () -> Unit = {
        val location = LocationHelper().getLastKnownLocation(requireContext())
        val currentLatitude = location?.latitude ?: 0.0
        val currentLongitude = location?.longitude ?: 0.0
        viewModel.nearestAirportState.value = UIState.loading()
        viewModel.viewModelScope.launch(
            viewModel.dispatchers.getIoContext(),
            block = RecentVMGetNearestAirportClosure(
                viewModel,
                currentLatitude,
                currentLongitude
            )
        )
    }

    fun locationItem(section: Section) = RecentFragmentSubscribeCacheAddressLocationItemClosure1x1x1(section, this)

    fun locationItemDetail() = RecentFragmentSubscribeCacheAddressLocationItemClosure1x1x2(this)

    /**
     * Unlike locationItem and locationItemDetail, which only construct a closure, this one runs
     * the closure immediately.
     */
    fun subscribeAddressDetail(data: SavedAddress) =
        RecentFragmentSubscribeAddressDetailLambdaInlinedRunCoroutineDefaultClosure35x1(this, data).invoke()

    internal fun loadRecentSection() {
        // Clears earlier rows so that calling this again does not stack duplicate sections.
        groupAdapter.clear()
        with(viewBinding as RecentFragmentBinding) {
            when (recentType) {
                LOCATION -> {
                    edtxtRecentSearch.hint = "Cari Lokasi"
                    // This branch only starts the load and adds no rows itself.
                    loadRecentAddress()
                }
                AIRPORT -> {
                    edtxtRecentSearch.hint = "Bandara"
                    groupAdapter.clear()
                    // The nearby-airport header is always the first section, and its action is the
                    // lambda returned by getNearbyAirportSection.
                    groupAdapter.add(Section(RecentNearAirportHeaderItem(getNearbyAirportSection())))

                    // Cached view-model data is reused when present, so the list is rebuilt
                    // without starting a fetch. Only a missing or empty popular list starts a new
                    // load.
                    val popularList = viewModel.popularAirportState.value?.data?.popularAirports
                    if (!popularList.isNullOrEmpty()) {
                        val airportList = viewModel.airportState.value?.data
                        if (!airportList.isNullOrEmpty()) {
                            // A Section's first argument is its header, here an item built with
                            // hideDetails = true, and each airport becomes one child row. The
                            // final order is the nearby header, then recent airports if there are
                            // any, then popular airports.
                            val airportSection = Section(RecentAirportItem2(hideDetails = true))
                            for (airport in airportList) {
                                airportSection.add(RecentAirportItem2(airport = airport))
                            }
                            groupAdapter.add(airportSection)
                        }
                        val popularSection = Section(RecentAirportItem(loading = true))
                        for (popularAirport in popularList) {
                            popularSection.add(RecentAirportItem(airport = popularAirport))
                        }
                        groupAdapter.add(popularSection)
                    } else {
                        // Only airportState is set to loading here; popularAirportState is left as
                        // it is.
                        viewModel.airportState.value = UIState.loading()
                        viewModel.viewModelScope.launch(
                            viewModel.dispatchers.getIoContext(),
                            block = RecentVMGetAllAirportsClosure(viewModel)
                        )
                    }
                }
                else -> {
                    // Any recentType other than LOCATION or AIRPORT ends in this exception.
                    throw Exception("$recentType is not found")
                }
            }
        }
    }

    fun returnAddressResult(name: String, code: String, latitude: Double, longitude: Double) {
        val currentAddress = CurrentAddress(latitude, longitude, name, code)
        // The result is stored on the previous entry's handle before popping, so that screen can
        // read CURRENT_ADDRESS once it is shown again. With no controller, nothing is stored and
        // nothing is popped.
        controller?.previousBackStackEntry?.savedStateHandle?.set(CURRENT_ADDRESS, currentAddress)
        controller?.popBackStack()
    }

    /**
     * The coordinates come first here, unlike the parameter order of returnAddressResult.
     */
    fun returnAirportResult(latitude: Double, longitude: Double, name: String, code: String) {
        controller?.run {
            val currentAirport = CurrentAirport(latitude, longitude, name, code)
            previousBackStackEntry?.savedStateHandle?.set(CURRENT_AIRPORT, currentAirport)
            popBackStack()
        }
    }

    /**
     * A new observer is added on every call. Each one is tied to viewLifecycleOwner and is removed
     * when the view is destroyed.
     */
    override fun onReExecute() {
        controller?.apply {
            // Watches this entry's handle for a CurrentLocation stored under "current_location", such as
            // one set by the maps screen before it returns.
            currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<CurrentLocation>("current_location")
                ?.observe(viewLifecycleOwner, CurrentLocationObserver(this@RecentFragment))
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        // The cast makes RecentVM's fields reachable here; any other BaseVM would throw
        // ClassCastException.
        viewModel as RecentVM
        // The number passed with this fragment chooses each observer's role. The list observers
        // use 0, 1 and 2, and the state observers use 0, 1 and 2 as well.
        viewModel.airportState.observe(viewLifecycleOwner, RecentListObserver(this, 0))
        viewModel.addressState.observe(viewLifecycleOwner, RecentStateObserver(this, 0))
        viewModel.popularAirportState.observe(viewLifecycleOwner, RecentListObserver(this, 2))
        viewModel.placeState.observe(viewLifecycleOwner, RecentStateObserver(this, 1))
        viewModel.placeItems.observe(viewLifecycleOwner, RecentListObserver(this, 1))
        viewModel.nearestAirportState.observe(viewLifecycleOwner, RecentStateObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized checks keep existing instances if onCreate runs again on the same
        // fragment object, so the click listener is attached only when the adapter is first
        // created.
        if (::groupAdapter.isInitialized.not()) {
            groupAdapter = GroupieAdapter()
            groupAdapter.setOnItemClickListener(searchListener)
        }

        if (::recentPresenter.isInitialized.not()) {
            recentPresenter = RecentAirportAdapter()
        }

        if (::recentAdapter.isInitialized.not()) {
            recentAdapter = RecentAdapter()
        }
        if (::mapsAdapter.isInitialized.not()) {
            mapsAdapter = RecentMapsAdapter {
                controller?.navigate(R.id.action_MapsFragment)
            }
        }

        if (::fusedLocationClient.isInitialized.not()) {
            // requireContext succeeds here because the fragment is already attached during
            // onCreate.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    companion object {
        /**
         * These are the two accepted values of the recentType argument.
         */
        private const val LOCATION = "LOCATION"
        private const val AIRPORT = "AIRPORT"
        private const val TOKEN = "token"
        private const val CURRENT_ADDRESS = "current_address"
        private const val CURRENT_AIRPORT = "current_airport"

        // Built once with the application context and reused by every view model this factory creates.
        private var sharedDb: DbConfig? = null
    }

}
