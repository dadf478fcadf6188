/*
 * Shows a searchable picker for saved places, airports or PRITADEX popular cities and points of
 * interest, chosen by the "recentType" extra of the host activity's intent. initInjector builds a
 * view model factory around placeRepository, which wires the Room DAOs, two network services and
 * the preference store into one repository. setupSearchHint sets the search hint and asks the view
 * model for the starting list, while loadObservers turns each LiveData state into Groupie sections
 * in the shared groupAdapter. Most handlers clear groupAdapter before filling it, so whichever
 * state arrives last decides what the list shows. A picked row ends in returnResult, which may
 * store the address, sets RESULT_OK with a "result" extra and finishes the activity.
 */
package id.alderia.gits.location.ui.recent.presentation

import preferences.EncryptedPreferencesFactory
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import di.factory.RepositoryHolder
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.PopularCityResponse
import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentLibFragmentBinding
import id.alderia.gits.location.ui.recent.data.repository.RecentRepositoryImpl
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.location.ui.recent.data.service.RecentService
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.network.createService
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import app.airport.ui.RecentAirportItem
import app.airport.ui.RecentAirportItem2
import app.airport.ui.RecentMapsItem
import app.airport.ui.RecentLocationHeaderItem
import app.airport.ui.RecentLocationItem
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.orDefault
import items.RecentHeaderItem
import app.airport.ui.RecentNearAirportHeaderItem
import items.RecentSearchItem
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import prefs.PreferenceStore

/** The place pickers' data (saved places and airports in Room, the server's and the map service's lists). */
internal fun placeRepository(application: Application, preference: PreferenceStore): RepositoryHolder {
    // Each call builds a new RoomDatabase object, and the view model factory below calls
    // placeRepository each time it creates a view model.
    val db = Room.databaseBuilder(application, DbConfig::class.java, "db_alderia")
        .addMigrations(migrations.AutoMigrationHolder.migration).build()
    // The repository receives both network services, the metaDao and entryDao of that database,
    // and the caller's preference store, and RepositoryHolder wraps it.
    return RepositoryHolder(RecentRepositoryImpl(
        createService(application, RecentService::class.java),
        createService(application, RecentGoogleService::class.java),
        db.metaDao, db.entryDao, preference
    ))
}

class RecentFragment : BaseVMFragment() {
    lateinit var recentMapsAdapter: RecentMapsAdapter
    lateinit var groupAdapter: GroupieAdapter
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    lateinit var preference: PreferenceStore
    var lastLatitude: Double = 0.0
    var lastLongitude: Double = 0.0

    /**
     * Built once on first use and then cached; it reads the "token" key through preference, so
     * initInjector must have assigned preference before the first access, or the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    val token: String by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    /**
     * The viewModels delegate creates the view model on first access with viewModelFactory, so
     * initInjector must set the factory before getViewModel or createViewModel is first called.
     */
    private val viewModelDelegate: RecentVM by viewModels { viewModelFactory }
    /**
     * Read once from the host activity's intent; setupSearchHint throws for any value other than
     * LOCATION, AIRPORT or PRITADEX, including null.
     */
    private val recentType: String? by lazy {
        requireActivity().intent.getStringExtra("recentType")
    }
    /**
     * This listener handles clicks on groupAdapter rows; initUiListener creates a separate
     * ItemListener for the search debouncer.
     */
    private val itemListener = ItemListener(this)

    fun getViewModel(): RecentVM {
        return viewModelDelegate
    }

    companion object {
    }

    /**
     * Shows the loading shimmer in place of the list; showContent swaps the two views back.
     */
    internal fun showShimmer() {
        val viewBinding = viewBinding as RecentLibFragmentBinding
        viewBinding.shimmer.startShimmer()
        viewBinding.shimmer.visibility = View.VISIBLE
        viewBinding.recyclerRecent.visibility = View.GONE
    }

    fun showContent() {
        val viewBinding = viewBinding as RecentLibFragmentBinding
        viewBinding.shimmer.visibility = View.GONE
        viewBinding.recyclerRecent.visibility = View.VISIBLE
    }

    override fun createViewModel(): BaseVM = getViewModel()

    override fun getUiBinding(): ViewBinding {
        return RecentLibFragmentBinding.inflate(layoutInflater)
    }

    // Builds the view model from the app's services and its local database by hand.
    override fun initInjector() {
        val application = requireActivity().application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and builds a RecentVM every time, so the unchecked cast
        // holds only because the viewModels delegate asks for RecentVM.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each RecentVM gets a fresh CoroutineContextProvider and repository, while the
                // PreferenceStore is the one held by this fragment.
                return RecentVM(application, CoroutineContextProvider(), placeRepository(application, preference)) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized checks keep the existing adapters and client if onCreate runs again on
        // the same fragment object.
        if (!::groupAdapter.isInitialized) {
            val adapter = GroupieAdapter()
            adapter.setOnItemClickListener(itemListener)
            groupAdapter = adapter
        }
        if (!::recentMapsAdapter.isInitialized) {
            recentMapsAdapter = RecentMapsAdapter(RecentFragmentInitRecentMapsAdapterClosure(this))
        }
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // setupSearchHint runs before the recycler gets its layout manager; for an unknown
        // recentType it throws here, before any layout setup.
        setupSearchHint()
        // The span count and span size lookup come from the group adapter, so grouped headers and
        // items size themselves within the grid.
        // The place picker (LOCATION) ends with the map row, which spans the whole grid.
        val layoutManager = GridLayoutManager(requireContext(), groupAdapter.spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions past groupAdapter.itemCount belong to recentMapsAdapter inside the
                // ConcatAdapter; for example, with 5 group items and a span count of 3, position 5
                // gets a span of 3.
                override fun getSpanSize(position: Int) =
                    if (position < groupAdapter.itemCount) groupAdapter.spanSizeLookup.getSpanSize(position) else groupAdapter.spanCount
            }
        }
        val recyclerRecent = (viewBinding as RecentLibFragmentBinding).recyclerRecent
        recyclerRecent.layoutManager = layoutManager
        recyclerRecent.adapter = if (recentType == "LOCATION") ConcatAdapter(groupAdapter, recentMapsAdapter) else groupAdapter

        // Request last known location
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.lastLocation.addOnSuccessListener { RecentFragmentGetCurrentLocationClosure(this).invoke(it) }
        }

        // The popular cities are requested only on first launch, and the result reaches the list
        // through the observers registered in loadObservers.
        if (recentType == "PRITADEX") {
            getViewModel().getPopularCityPoi()
        }
    }

    /**
     * Replaces the recycler's layout params with full width, wrapped height and equal margins on
     * the left, top and right, and removes its background.
     */
    fun applyRecyclerLayout() {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        )
        // setMargins takes raw pixels, so this is 13 px on every screen density.
        val topMargin = 13
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.setMargins(topMargin, topMargin, topMargin, 0)
        }
        (viewBinding as RecentLibFragmentBinding).recyclerRecent.layoutParams = layoutParams
        (viewBinding as RecentLibFragmentBinding).recyclerRecent.setBackgroundResource(0)
    }

    override fun initUiListener() {
        val viewBinding = viewBinding as RecentLibFragmentBinding
        // PRITADEX puts the icon at the start of the search field; every other type puts it at the
        // end.
        if (recentType == "PRITADEX") {
            viewBinding.edtxtRecentSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_airport, 0, 0, 0)
        } else {
            viewBinding.edtxtRecentSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.location_airport, 0)
        }
        viewBinding.imgRecentBack.setOnClickListener { requireActivity().onBackPressed() }
        // Typed text reaches the listener only after 1000 ms without further changes, which limits
        // how many searches each edit starts.
        val debouncer = TextDebouncer(viewBinding.edtxtRecentSearch)
        debouncer.listener = ItemListener(this)
        debouncer.delayMillis = 1000
    }

    override fun onReExecute() {
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed and
     * are registered again with the next view.
     */
    override fun loadObservers(viewModel: BaseVM) {
        viewModel as RecentVM
        viewModel.originCity.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x1(this))
        viewModel.destinationCity.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x2(this))
        // Stands for VerificationSheetStateObserver(6, this, viewModel) on the recent-airport list.
        viewModel.addressList.observe(viewLifecycleOwner, Observer { onRecentAirports(it, viewModel) })
        viewModel.placeState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x4(this))
        // The saved addresses before typing (LOCATION): an address picks it, its icon removes it.
        viewModel.allAddresses.observe(viewLifecycleOwner) { state ->
            if (state.status != UIState.Status.SUCCESS || (viewBinding as RecentLibFragmentBinding).edtxtRecentSearch.text.isNotEmpty()) return@observe
            showContent()
            groupAdapter.clear()
            // An empty or null address list leaves the adapter cleared, with no header shown.
            if (state.data.isNullOrEmpty()) return@observe
            // The first row closure receives the section and the view model so it can act on both;
            // the second receives only the fragment.
            groupAdapter.add(Section(RecentLocationHeaderItem(true)).also { section ->
                state.data?.forEach { section.add(RecentLocationItem(it, RecentFragmentLoadObserversLocationItemClosure1x5x1x1(section, this, viewModel),
                    RecentFragmentLoadObserversLocationItemClosure1x5x1x2(this))) }
            })
        }
        viewModel.searchAddress.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x6(this))
        // Place predictions for the LOCATION picker's search, one row each; a picked one returns once detailed.
        viewModel.addressPredictions.observe(viewLifecycleOwner) { state ->
            if (state.status == UIState.Status.SUCCESS) {
                showContent()
                groupAdapter.clear()
                val query = (viewBinding as RecentLibFragmentBinding).edtxtRecentSearch.text.toString()
                groupAdapter.add(Section().apply { state.data?.addresses.orEmpty().forEach { add(RecentMapsItem(it, query)) } })
            } else if (state.status == UIState.Status.ERROR) showToast(state.message)
        }
        // A success with null data does nothing, and loading states are ignored.
        viewModel.addressDetail.observe(viewLifecycleOwner) { state ->
            if (state.status == UIState.Status.SUCCESS) state.data?.let { RecentFragmentLoadObserversLambdaLambdaInlinedRunCoroutineDefaultClosure25x24x1(this, it).invoke() }
            else if (state.status == UIState.Status.ERROR) showToast(state.message)
        }
        viewModel.popularAirportState.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x7(this))
        viewModel.popularAirports.observe(viewLifecycleOwner, RecentFragmentLoadObserversClosure1x10(this))
    }

    /**
     * Builds up to two sections, cities then points of interest, each with a header whose title
     * depends on isAirport; for example, 2 cities and no POIs yield one section with a header and
     * 2 rows, and loading states change nothing.
     */
    internal fun handleUiState(
        isAirport: Boolean,
        popularCityUi: UIState<SearchPritaDexResponse.CityPoi>
    ) {
        when (popularCityUi.status) {
            UIState.Status.SUCCESS -> {
                showContent()
                applyRecyclerLayout()
                groupAdapter.clear()
                // City
                val cities = popularCityUi.data?.city?.data.orEmpty()
                if (cities.isNotEmpty()) {
                    val recentHeaderItem = RecentHeaderItem(
                        isCity = true,
                        title = if (isAirport) getString(R.string.popular_destination_city)
                        else getString(R.string.popular_city)
                    )
                    val cityGroup = Section(recentHeaderItem)

                    // A null name or id becomes an empty string, the subtitle is
                    // R.string.airport_subtitle formatted with the name, and each item carries the
                    // type "city", the current query and the raw city.
                    val recentItems = cities.map { city: PopularCityResponse.City ->
                        RecentSearchItem(
                            city.name ?: "",
                            getString(R.string.airport_subtitle, city.name ?: ""),
                            city.id ?: "",
                            "city",
                            (viewBinding as RecentLibFragmentBinding).edtxtRecentSearch.text.toString(),
                            city
                        )
                    }
                    recentItems.forEach { item ->
                        cityGroup.add(
                            RecentHeaderItem(
                                isAirport = true,
                                recentItem = item
                            )
                        )
                    }
                    groupAdapter.add(cityGroup)
                }
                // POI
                val pois = popularCityUi.data?.poi?.data.orEmpty()
                if (pois.isNotEmpty()) {
                    val recentHeaderItem = RecentHeaderItem(
                        isCity = true,
                        title = if (isAirport) getString(R.string.popular_destination_airport)
                        else getString(R.string.popular_destination_general)
                    )
                    val destinationGroup = Section(recentHeaderItem)

                    // POIs use their address as the subtitle and the type "terminal"; null fields
                    // become empty strings.
                    val recentItems = pois.map { poi: PopularCityResponse.Poi ->
                        RecentSearchItem(
                            poi.name ?: "",
                            poi.address ?: "",
                            poi.id ?: "",
                            "terminal",
                            (viewBinding as RecentLibFragmentBinding).edtxtRecentSearch.text.toString(),
                            poi
                        )
                    }
                    recentItems.forEach { item ->
                        destinationGroup.add(
                            RecentHeaderItem(
                                isAirport = true,
                                recentItem = item
                            )
                        )
                    }
                    groupAdapter.add(destinationGroup)
                }
            }
            // On error the list keeps what it showed before, and only the shimmer is hidden.
            UIState.Status.ERROR -> {
                showContent()
                showToast(popularCityUi.message)
            }
            else -> {}
        }
    }

    /** VerificationSheetStateObserver branch 6: the stored recent airports as a section, then the popular ones. */
    fun onRecentAirports(value: Any?, viewModel: RecentVM) {
        // A null or non-UIState value makes this cast throw.
        val state: UIState<*> = value as UIState<*>
        when (state.status) {
            UIState.Status.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                val airports: List<AirportEntity> =
                    (state.data as List<AirportEntity>?).orDefault(emptyList<AirportEntity>())
                if (airports.isNotEmpty()) {
                    // The header is built from the first airport, and every airport, including the
                    // first, is then added as a row; for example, 3 airports give a header plus 3
                    // rows. The section is appended without clearing the adapter.
                    groupAdapter.add(
                        Section(RecentAirportItem2(true, airports[0])).apply {
                            airports.forEach { airport ->
                                add(RecentAirportItem2(airport = airport))
                            }
                        }
                    )
                }
                // Popular airports are requested after every success, even when no recent airports
                // were stored.
                viewModel.getPopularAirport(token)
            }
            else -> Unit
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
        // The entity takes latitude before longitude, the reverse of this method's parameter
        // order.
        val airport = AirportEntity(latitude, longitude, name, address, category)
        getViewModel().insertAirPort(airport)
        returnResult(
            // Callers pass the airport's id as name and its shown text as address.
            LocationPickerResult(latitude = latitude, longitude = longitude, name = address, address = address, category = category, id = name),
            saveAddress = false
        )
    }

    /**
     * Null id, address or name become empty strings, and the fourth field is always 0; the entity
     * is stored only when saveAddress is true.
     */
    fun returnResult(result: LocationPickerResult, saveAddress: Boolean) {
        val addr = AddressEntity(result.id.orEmpty(), result.longitude, result.latitude, 0, result.address.orEmpty(), result.name.orEmpty())
        if (saveAddress) {
            getViewModel().insertAddress(addr)
        }
        // The result is set before finish so the calling activity receives it with RESULT_OK under
        // the "result" key.
        requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("result", result)
        })
        requireActivity().finish()
    }

    /**
     * Every branch starts from an empty adapter; LOCATION waits for the allAddresses observer, and
     * AIRPORT either reuses the view model's current LiveData values or starts network requests.
     */
    fun setupSearchHint() {
        groupAdapter.clear()
        val viewBinding = viewBinding as RecentLibFragmentBinding
        when (recentType) {
            "LOCATION" -> {
                viewBinding.edtxtRecentSearch.hint = getString(R.string.hint_recent_location)
                getViewModel().getAllAddress()
            }
            "AIRPORT" -> {
                viewBinding.edtxtRecentSearch.hint = getString(R.string.hint_recent_airport)
                groupAdapter.clear()
                // The nearby-airport header row always comes first in the AIRPORT list.
                groupAdapter.add(Section(RecentNearAirportHeaderItem(RecentFragmentGetNearbyAirportSectionClosure(this))))

                // Cached popular airports make the branch build its sections from the current
                // LiveData values without a new request.
                val popularAirports = getViewModel().popularAirportState.value?.data?.popularAirports
                if (!popularAirports.isNullOrEmpty()) {
                    // This list, read from placeState, is shown under
                    // R.string.popular_destination, and its first airport also fills the header
                    // row.
                    val recentAirports = getViewModel().placeState.value?.data?.popularAirports
                    if (!recentAirports.isNullOrEmpty()) {
                        val popularHeader = Section(
                            RecentAirportItem(
                                true,
                                recentAirports[0],
                                getString(R.string.popular_destination)
                            )
                        )
                        recentAirports.forEach { airport ->
                            popularHeader.add(RecentAirportItem(airport = airport))
                        }
                        groupAdapter.add(popularHeader)
                    }

                    // The popularAirportState list is shown under R.string.near_your_location,
                    // with its first airport in the header row and then again as the first row.
                    val nearHeader = Section(
                        RecentAirportItem(
                            true,
                            popularAirports[0],
                            getString(R.string.near_your_location)
                        )
                    )
                    popularAirports.forEach { airport ->
                        nearHeader.add(RecentAirportItem(airport = airport))
                    }
                    groupAdapter.add(nearHeader)
                } else {
                    // With no cached popular airports, both lists are requested with the bearer
                    // token, and their observers fill the list when the results arrive.
                    getViewModel().getRecentAirport(token)
                    getViewModel().getPopularAirport(token)
                }
            }
            "PRITADEX" -> {
                viewBinding.edtxtRecentSearch.hint = getString(2132017825)
                groupAdapter.clear()
            }
            else -> throw Exception("$recentType is not found")
        }
    }
}
