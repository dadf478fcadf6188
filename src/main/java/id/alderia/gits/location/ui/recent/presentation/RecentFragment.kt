package id.alderia.gits.location.ui.recent.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import bindings.ApplicationProviderSwitch
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.gits.alderia.feature.verification.ui.verificationsheet.VerificationSheetStateObserver
import id.alderia.gits.belsalor.ui.maps.MapsSwitchingProvider
import id.alderia.gits.belsalor.ui.recent.presentation.SuccessCallbackListener
import id.alderia.gits.api.model.PopularCityResponse
import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.authentication.ui.register.presentation.DependencyProvider
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentLibFragmentBinding
import id.alderia.gits.location.ui.LocationPickerActivity
import id.alderia.gits.location.ui.maps.MapsVM
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import injection.ApplicationModule
import app.airport.ui.ActionClickListener
import app.airport.ui.RecentAirportItem
import items.RecentHeaderItem
import app.airport.ui.RecentNearAirportHeaderItem
import items.RecentSearchItem
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import modules.ModuleFactory
import modules.ModuleSwitchFactory
import modules.PreferenceModule
import prefs.PreferenceStore
import providers.ProviderSwitch
import repository.RepositoryProvider
import security.SecurePreferencesFactory
import storage.StorageModule
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder

/**
 * Screen that lists recent, popular and nearby places by the "recentType" intent extra and returns
 * the picked place to the launching activity as RESULT_OK.
 */
class RecentFragment : BaseVMFragment<RecentLibFragmentBinding, RecentVM>() {
    lateinit var locationAdapter: LocationAdapter
    lateinit var recentAdapter: RecentAdapter
    lateinit var recentMapsAdapter: RecentMapsAdapter
    lateinit var groupAdapter: r7.d_2
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    lateinit var preference: PreferenceStore
    var lastLatitude: Double = 0.0
    var lastLongitude: Double = 0.0

    /**
     * Lazy, so it reads the stored token once, on first use after initInjector has set preference;
     * a missing token still yields the "Bearer " prefix with nothing after it.
     */
    val token: String by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    private val viewModelDelegate: RecentVM by viewModels { viewModelFactory }
    /**
     * Read once from the host activity's intent; setupSearchHint throws for any value other than
     * LOCATION, AIRPORT or PRITADEX, including null.
     */
    private val recentType: String? by lazy {
        requireActivity().intent.getStringExtra("recentType")
    }
    private val itemListener = ItemListener(this)

    fun getViewModel(): RecentVM {
        return viewModelDelegate
    }

    companion object {
    }

    internal fun showShimmer() {
        val viewBinding = viewBinding
        viewBinding.shimmer.b()
        viewBinding.shimmer.visibility = View.VISIBLE
        viewBinding.recyclerRecent.visibility = View.GONE
    }

    fun showContent() {
        val viewBinding = viewBinding
        viewBinding.shimmer.visibility = View.GONE
        viewBinding.recyclerRecent.visibility = View.VISIBLE
    }

    override fun createViewModel(): RecentVM = getViewModel()

    override fun getUiBinding(): RecentLibFragmentBinding {
        return RecentLibFragmentBinding.inflate(layoutInflater)
    }

    // Builds the view model factory and the encrypted preference store by hand.
    override fun initInjector() {
        // Both casts throw if the fragment is hosted by any activity other than
        // LocationPickerActivity.
        val applicationModule = ApplicationModule((getParentActivity() as LocationPickerActivity).application)
        val storageModule = StorageModule((getParentActivity() as LocationPickerActivity).application)
        val preferenceModule = PreferenceModule()
        val contextProvider = DoubleCheck.provider(ProviderSwitch(applicationModule, 13))
        val preferenceFactory = ModuleFactory(preferenceModule, 0)
        val serviceProvider = DoubleCheck.provider(ApplicationProviderSwitch(applicationModule, 1))
        val clientProvider = DoubleCheck.provider(ApplicationProviderSwitch(applicationModule, 0))
        val databaseProvider = ProviderSwitch(storageModule, 11)
        val addressDaoFactory = ModuleFactory(storageModule, databaseProvider)
        val airportDaoFactory = ModuleSwitchFactory(storageModule, databaseProvider, 7)
        val securePreferencesFactory = SecurePreferencesFactory(preferenceModule, contextProvider, 1)
        val preferenceStoreProvider = ProviderSwitch(securePreferencesFactory, 1)
        val dependencyProvider = DoubleCheck.provider(
            DependencyProvider(
                applicationModule,
                serviceProvider,
                clientProvider,
                addressDaoFactory,
                airportDaoFactory,
                preferenceStoreProvider
            )
        )
        val repositoryProvider = RepositoryProvider(dependencyProvider, 0)
        val recentVMProvider = DoubleCheck.provider(SwitchingProvider(contextProvider, preferenceFactory, repositoryProvider, 9))
        val mapsVMProvider = DoubleCheck.provider(
            MapsSwitchingProvider(contextProvider, preferenceFactory, repositoryProvider, preferenceStoreProvider, 8)
        )
        val providerMapBuilder = MapBuilder.newMapBuilder<Any, Any>(2)
        providerMapBuilder.put(RecentVM::class.java, recentVMProvider)
        providerMapBuilder.put(MapsVM::class.java, mapsVMProvider)
        // The view model factory is assigned here, so initInjector must run before
        // viewModelDelegate is first read, because the viewModels delegate asks for the factory on
        // first access.
        viewModelFactory = inject.ViewModelFactories.create(providerMapBuilder.build()) as ViewModelProvider.Factory
        // The preference store is built from the same preference module and context provider as
        // the injected one, so the token is read from the same encrypted preferences.
        val preferences = SecurePreferencesFactory.create(preferenceModule, contextProvider.get() as Context)
        preference = PreferenceStore(preferences)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each adapter and the location client is created only if not already set, so a repeated
        // onCreate on the same instance keeps the existing objects and their contents.
        if (!::groupAdapter.isInitialized) {
            val adapter = r7.d_2()
            adapter.b = itemListener
            groupAdapter = adapter
        }
        if (!::locationAdapter.isInitialized) {
            locationAdapter = LocationAdapter()
        }
        if (!::recentAdapter.isInitialized) {
            recentAdapter = RecentAdapter()
        }
        if (!::recentMapsAdapter.isInitialized) {
            recentMapsAdapter = RecentMapsAdapter(RecentFragmentInitRecentMapsAdapterClosure(this))
        }
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        setupSearchHint()
        // The span count and span size lookup come from the group adapter, so grouped headers and
        // items size themselves within the grid.
        val layoutManager = GridLayoutManager(requireContext(), groupAdapter.c).apply {
            spanSizeLookup = groupAdapter.e
        }
        val recyclerRecent = viewBinding.recyclerRecent
        recyclerRecent.layoutManager = layoutManager
        recyclerRecent.adapter = groupAdapter

        // Request last known location
        if (F.a_2.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || F.a_2.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.lastLocation.addOnSuccessListener(
                SuccessCallbackListener(3, RecentFragmentGetCurrentLocationClosure(this))
            )
        }

        // Bus and travel mode loads popular cities and POIs at once, while the other modes start
        // loading in setupSearchHint.
        if (recentType == "PRITADEX") {
            getViewModel().getPopularCityPoi()
        }
    }

    fun applyRecyclerLayout() {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        )
        // The converted 16dp value is unused; the margins are a fixed 13 raw pixels on the left,
        // top and right, with no bottom margin.
        val topMargin = 13
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.setMargins(topMargin, topMargin, topMargin, 0)
        }
        viewBinding.recyclerRecent.layoutParams = layoutParams
        // Resource id 0 clears the background.
        viewBinding.recyclerRecent.setBackgroundResource(0)
    }

    override fun initUiListener() {
        val viewBinding = viewBinding
        if (recentType == "PRITADEX") {
            viewBinding.edtxtRecentSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_airport, 0, 0, 0)
        } else {
            viewBinding.edtxtRecentSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.location_airport, 0)
        }
        viewBinding.imgRecentBack.setOnClickListener(ActionClickListener(this, 29))
        // Search text is handed to the listener only after input pauses for 1000 ms, which avoids
        // a search on every keystroke.
        val debouncer = TextDebouncer(viewBinding.edtxtRecentSearch)
        debouncer.callback = ItemListener(this)
        debouncer.delay = 1000
    }

    override fun onReExecute() {
    }

    override fun loadObservers(viewModel: RecentVM) {
        // All observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and not added twice when it is recreated.
        viewModel.popularCityPoiState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x1(this))
        viewModel.searchCityPoiState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x2(this))
        viewModel.recentAddressState.observe(viewLifecycleOwner, VerificationSheetStateObserver(6, this, viewModel))
        viewModel.recentAirportState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x4(this))
        viewModel.searchAirportState.observe(viewLifecycleOwner, RecentStateObserver(this, viewModel))
        viewModel.searchAddressState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x6(this))
        viewModel.popularAirportState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x7(this))
        viewModel.nearbyAirportState.observe(viewLifecycleOwner, SheetStateObserver(this, 13))
        viewModel.selectedLocationState.observe(viewLifecycleOwner, ActionObserver(this, 22))
        viewModel.errorState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x10(this))
    }

    internal fun handleUiState(
        isAirport: Boolean,
        popularCityUi: UIState<SearchPritaDexResponse.CityPoi>
    ) {
        when (popularCityUi.status) {
            UIState.Status.SUCCESS -> {
                showContent()
                applyRecyclerLayout()
                // The adapter is cleared before the city and POI groups are added, so a repeated
                // SUCCESS replaces the list instead of appending to it.
                groupAdapter.c()
                // City
                val cities = popularCityUi.data?.city?.data.orEmpty()
                if (cities.isNotEmpty()) {
                    val recentHeaderItem = RecentHeaderItem(
                        isCity = true,
                        title = if (isAirport) getString(R.string.popular_destination_city)
                        else getString(R.string.popular_city)
                    )
                    val cityGroup = r7.i_2(recentHeaderItem)

                    // Null names and ids become empty strings; each row also carries the current
                    // search text and the source object.
                    val recentItems = cities.map { city: PopularCityResponse.City ->
                        RecentSearchItem(
                            city.name ?: "",
                            getString(R.string.airport_subtitle, city.name ?: ""),
                            city.id ?: "",
                            "city",
                            viewBinding.edtxtRecentSearch.text.toString(),
                            city
                        )
                    }
                    recentItems.forEach { item ->
                        cityGroup.i(
                            RecentHeaderItem(
                                isAirport = true,
                                recentItem = item
                            )
                        )
                    }
                    groupAdapter.a(cityGroup)
                }
                // POI
                val pois = popularCityUi.data?.poi?.data.orEmpty()
                // An empty or missing POI list adds no group, so its header is never shown without
                // rows.
                if (pois.isNotEmpty()) {
                    val recentHeaderItem = RecentHeaderItem(
                        isCity = true,
                        title = if (isAirport) getString(R.string.popular_destination_airport)
                        else getString(R.string.popular_destination_general)
                    )
                    val destinationGroup = r7.i_2(recentHeaderItem)

                    val recentItems = pois.map { poi: PopularCityResponse.Poi ->
                        RecentSearchItem(
                            poi.name ?: "",
                            poi.address ?: "",
                            poi.id ?: "",
                            "terminal",
                            viewBinding.edtxtRecentSearch.text.toString(),
                            poi
                        )
                    }
                    recentItems.forEach { item ->
                        destinationGroup.i(
                            RecentHeaderItem(
                                isAirport = true,
                                recentItem = item
                            )
                        )
                    }
                    groupAdapter.a(destinationGroup)
                }
            }
            UIState.Status.ERROR -> {
                showContent()
                // On error the shimmer is still hidden so the screen does not stay in its loading
                // state.
                showToast(popularCityUi.message)
            }
            else -> {}
        }
    }

    override fun initMenu(): Int = 0

    fun saveAirportAndFinish(
        longitude: Double,
        latitude: Double,
        address: String,
        name: String,
        category: String
    ) {
        // AirportEntity is built with latitude first and longitude second, the reverse of this
        // method's parameter order.
        val airport = AirportEntity(latitude, longitude, name, address, category)
        getViewModel().insertAirPort(airport)
        // saveAddress is false because the airport is already saved through insertAirPort, which
        // avoids storing it a second time as an address.
        returnResult(
            LocationPickerResult(name, address, category, latitude, longitude, "", "", ""),
            saveAddress = false
        )
    }

    fun returnResult(result: LocationPickerResult, saveAddress: Boolean) {
        // AddressEntity takes longitude before latitude; swapping them stores the coordinates the
        // wrong way round.
        val addr = AddressEntity(result.name, result.longitude, result.latitude, 0, result.category, result.address)
        if (saveAddress) {
            getViewModel().insertAddress(addr)
        }
        // The result is set before finish(), so the launching activity receives the chosen place
        // under the "result" extra.
        requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("result", result)
        })
        requireActivity().finish()
    }

    fun setupSearchHint() {
        // Clearing first means a call from onFirstLaunch rebuilds the list instead of adding to
        // what an earlier view left.
        groupAdapter.c()
        val viewBinding = viewBinding
        when (recentType) {
            "LOCATION" -> {
                viewBinding.edtxtRecentSearch.hint = getString(R.string.hint_recent_location)
                getViewModel().getRecentAddress()
            }
            "AIRPORT" -> {
                viewBinding.edtxtRecentSearch.hint = getString(R.string.hint_recent_airport)
                groupAdapter.c()
                // The nearby-airport header always comes first, ahead of any cached popular or
                // recent groups.
                groupAdapter.a(r7.i_2(RecentNearAirportHeaderItem(RecentFragmentGetNearbyAirportSectionClosure(this))))

                // Cached view model state is reused when present, so returning to the screen fills
                // it without a new request.
                val popularAirports = getViewModel().popularAirportState.value?.data?.popularAirports
                if (!popularAirports.isNullOrEmpty()) {
                    // The recent group needs both cached lists: it is added only when popular and
                    // recent airports are both non-empty.
                    val recentAirports = getViewModel().recentAirportState.value?.data?.popularAirports
                    if (!recentAirports.isNullOrEmpty()) {
                        val popularHeader = r7.i_2(
                            RecentAirportItem(
                                isSubAirport = true,
                                subtitle = getString(R.string.popular_destination)
                            )
                        )
                        recentAirports.forEach { airport ->
                            popularHeader.i(RecentAirportItem(title = airport))
                        }
                        groupAdapter.a(popularHeader)
                    }

                    val nearHeader = r7.i_2(
                        RecentAirportItem(
                            isSubAirport = true,
                            subtitle = getString(R.string.near_your_location)
                        )
                    )
                    popularAirports.forEach { airport ->
                        nearHeader.i(RecentAirportItem(title = airport))
                    }
                    groupAdapter.a(nearHeader)
                } else {
                    // With no cached popular airports, both lists are requested with the bearer
                    // token and shown by the observers when they arrive.
                    getViewModel().getRecentAirport(token)
                    getViewModel().getPopularAirport(token)
                }
            }
            "PRITADEX" -> {
                viewBinding.edtxtRecentSearch.hint = getString(2132017825)
                groupAdapter.c()
            }
            else -> throw Exception("$recentType is not found")
        }
    }
}
