/*
 * Runs the airport transfer search screen, where a user fills in a first trip and, once switched
 * on, a second trip, and sees promo and recent-search lists. Picker results come back through two
 * activity-result launchers and are routed by isSwapped, isSecondTrip and isSecondTripDestination
 * into the visible fields and into the view model's searchData or secondTripSearch. The search
 * button validates those two objects and passes them to TripResultActivity. initInjector must
 * assign preference and the view model factory before the viewModel delegate or token is first
 * read. LiveData observers then drive the promo shimmer, the recent list and the delete action.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import preferences.EncryptedPreferencesFactory
import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import contract.LocationPickerContract
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.SearchTransferFormBinding
import id.alderia.gits.belsalor.databinding.SearchTransferFragmentBinding
import id.alderia.gits.belsalor.databinding.SearchTransferHeaderBinding
import id.alderia.gits.belsalor.databinding.SearchTransferPromoBinding
import id.alderia.gits.belsalor.databinding.SearchTransferRecentBinding
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.api.model.AirPortRecentSearch
import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.extensions.finish
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.DatePickerHelper
import id.alderia.gits.ui.component.DrawableTouchListener
import id.alderia.gits.ui.component.RecyclerDecorator
import id.alderia.gits.ui.component.SpinnerTimePicker
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.ui.util.UIState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import prefs.PreferenceStore
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import androidx.lifecycle.ViewModel
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.belsalor.ui.searchtransfer.data.repository.SearchTransferRepositoryImpl
import id.alderia.gits.belsalor.ui.searchtransfer.data.service.SearchTransferService
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.network.createService
import androidx.room.Room
import transfersearch.SearchTransferUseCase

class SearchTransferFragment : BaseVMFragment() {
    /**
     * Created in initInjector and attached to both the promo and the recent recycler in
     * onFirstLaunch.
     */
    private lateinit var startSnapHelper: RecyclerDecorator
    private lateinit var searchTransferPromoAdapter: PromoAdapter
    private lateinit var searchTransferRecentAdapter: RecentSearchAdapter
    private lateinit var datePicker: DatePickerHelper
    /**
     * When true the first trip starts at the airport: txtSearchTransferAirport then holds the
     * place and txtSearchTransferLocation the airport, and searchData.type is FROM_AIRPORT.
     * swapOriginDestination flips it.
     */
    internal var isSwapped = false
    /**
     * Direction of the second trip, flipped by swapSecondTrip; it decides which picker
     * pickupSecondTrip opens and which second-trip field each picker result fills.
     */
    internal var isSecondTripDestination = false
    /**
     * Tells the two result callbacks which trip a pick belongs to. The open*AirportPicker methods
     * set it just before launching, and the search button and switchSecondTrip overwrite it from
     * the switch state.
     */
    internal var isSecondTrip = false

    /**
     * Assigned in initInjector; token and the analytics call in onFirstLaunch read it, so neither
     * may run earlier.
     */
    lateinit var preference: PreferenceStore

    override fun getUiBinding(): SearchTransferFragmentBinding {
        return SearchTransferFragmentBinding.inflate(layoutInflater)
    }

    internal val viewModel: SearchTransferVM by viewModels { viewModelFactory }

    /**
     * Place picker, launched with recentType 0; its result is handled by onReceivedLocationResult
     * and sets pickup coordinates and an address, not an airport id.
     */
    private val locationLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedLocationResult)

    /**
     * Airport picker, launched with recentType 1; its result sets an airport id and name through
     * onReceivedAirportResult.
     */
    private val airportLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedAirportResult)

    /**
     * A null result changes nothing. The text goes to whichever field currently plays the place
     * role for the chosen trip, while the coordinates and address go to the pickup fields of
     * searchData or secondTripSearch.
     */
    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        result?.let {
            formViewBinding.apply {
                if (isSecondTrip) {
                    if (isSecondTripDestination) {
                        pickupSecondTrip.setText(it.address)
                    } else {
                        txtSearchTransferAirport2.setText(it.address)
                    }
                } else {
                    if (isSwapped) {
                        txtSearchTransferAirport.setText(it.address)
                    } else {
                        txtSearchTransferLocation.setText(it.address)
                    }
                }
                // A null address is stored as an empty string, so this assignment never puts null
                // into the view model.
                if (isSecondTrip) {
                    viewModel.secondTripSearch.pickupLatitude = it.latitude
                    viewModel.secondTripSearch.pickupLongitude = it.longitude
                    viewModel.secondTripSearch.locationAddress = it.address.orEmpty()
                } else {
                    viewModel.searchData.pickupLatitude = it.latitude
                    viewModel.searchData.pickupLongitude = it.longitude
                    viewModel.searchData.locationAddress = it.address.orEmpty()
                }
            }
        }
    }

    /**
     * Mirrors onReceivedLocationResult for airports: the picked name is both the shown text and
     * the stored airportAddress, and the id becomes airportId, with a null name or id stored as an
     * empty string.
     */
    private fun onReceivedAirportResult(result: LocationPickerResult?) {
        result?.let {
            val airportAddress = it.name.orEmpty()
            if (isSecondTrip) {
                if (isSecondTripDestination) {
                    formViewBinding.txtSearchTransferAirport2.setText(airportAddress)
                } else {
                    formViewBinding.pickupSecondTrip.setText(airportAddress)
                }
            } else {
                if (isSwapped) {
                    formViewBinding.txtSearchTransferLocation.setText(airportAddress)
                } else {
                    formViewBinding.txtSearchTransferAirport.setText(airportAddress)
                }
            }

            if (isSecondTrip) {
                viewModel.secondTripSearch.airportId = it.id.orEmpty()
                viewModel.secondTripSearch.airportAddress = airportAddress
                // If the geocoder throws, geocodeAddress shows a toast; the fields set above stay
                // as they are.
                geocodeAddress(airportAddress)
            } else {
                viewModel.searchData.airportId = it.id.orEmpty()
                viewModel.searchData.airportAddress = airportAddress
                geocodeAddress(airportAddress)
            }
            // Each non-null airport pick, for either trip, is saved through insertAirport with the
            // result's coordinates, id and name and an empty last argument.
            val entity = AirportEntity(it.longitude, it.latitude, it.id.orEmpty(), airportAddress, "")
            viewModel.insertAirport(entity)
        }
    }

    /**
     * Read from preference the first time it is used and then kept for the life of this fragment
     * instance, so a token saved later is not picked up here.
     */
    internal val token: String by lazy { "Bearer ${preference.get("token", "")}" }

    /**
     * Returns the delegate, so the first call creates the view model through viewModelFactory.
     */
    override fun createViewModel(): SearchTransferVM {
        return viewModel
    }

    override fun initInjector() {
        // Builds SearchTransferVM from the app's services and its local database; it must be
        // assigned before the viewModel delegate is first read.
        val application = requireActivity().application
        // Set here because the factory below and token both depend on it.
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The database is built on the first create call with the migration from
                // AutoMigrationHolder, then kept in the companion object and reused.
                val db = sharedDb ?: Room.databaseBuilder(application, DbConfig::class.java, "db_alderia")
                    .addMigrations(migrations.AutoMigrationHolder.migration).build().also { sharedDb = it }
                // The view model gets the application, a coroutine context provider and a use case
                // whose repository combines the transfer service, two DAOs of the database and the
                // preference store, plus a data source over the recent-search service.
                return SearchTransferVM(
                    application,
                    CoroutineContextProvider(),
                    SearchTransferUseCase(
                        SearchTransferRepositoryImpl(createService(application, SearchTransferService::class.java), db.metaDao, db.entryDao, preference),
                        SearchTransferUseCase.TakeALookDataSource(createService(application, RecentSearchService::class.java))
                    )
                ) as T
            }
        }
        startSnapHelper = RecyclerDecorator()
    }

    override fun initUiListener() {
        // A touch on the title's left compound drawable (index 0) calls finish for
        // BelsaLorActivity.
        headerViewBinding.txtSearchTransferTitle.setOnTouchListener(object :
            DrawableTouchListener.LeftDrawableTouchListener(headerViewBinding.txtSearchTransferTitle, 0) {
            override fun onDrawableClick() {
                finish<BelsaLorActivity>()
            }
        })
        formViewBinding.apply {
            // Each field tells which trip the picked place is for (isSecondTrip), and a swapped
            // field opens the other picker: SearchTransferClickListener2 kinds 1 and 5 for the
            // airport fields, SearchTransferClickListener kinds 2 and 3 for the place fields.
            txtSearchTransferAirport.setOnClickListener {
                openFirstTripAirportPicker()
            }
            txtSearchTransferLocation.setOnClickListener(SearchTransferClickListener(this@SearchTransferFragment, 2))
            pickupSecondTrip.setOnClickListener {
                openSecondTripAirportPicker()
            }
            txtSearchTransferAirport2.setOnClickListener(SearchTransferClickListener(this@SearchTransferFragment, 3))

            // Animates layout changes such as the shifts when the second-trip groups are shown and
            // hidden.
            linRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            btnSearchTransferSearch.setOnClickListener {
                // The pickers set isSecondTrip to the trip they fill; the search reads the switch.
                isSecondTrip = switchSecondTrip.isChecked
                val tripSearch = viewModel.searchData
                // Checks run in a fixed order and stop at the first failure: departure date, then
                // first-trip coordinates and airport id, then, for a two-way search, the second
                // trip's airport address and time. A coordinate of exactly 0.0 counts as unset,
                // e.g. a date set but latitude 0.0 shows the location error dialog.
                if (tripSearch.pickupDate.isNullOrEmpty()) {
                    showToast("Terjadi kesalahan, silakan set tanggal keberangkatan")
                } else if ((tripSearch.pickupLatitude == 0.0 || tripSearch.pickupLongitude == 0.0) ||
                    tripSearch.airportId.isNullOrEmpty()
                ) {
                    showLocationError()
                } else if (isSecondTrip && (viewModel.secondTripSearch.airportAddress.isNullOrEmpty() ||
                            viewModel.secondTripSearch.pickupTime.isNullOrEmpty())
                ) {
                    showToast("Terjadi kesalahan, Silakan isi alamat, tanggal dan waktu second trip anda")
                } else {
                    // The first trip's search goes to the next screen, and for a two-way search the
                    // second trip's too, which the list opens after the first car is chosen.
                    startActivity(Intent(requireContext(), TripResultActivity::class.java).apply {
                        // The trip type is sent as the enum's name, TWO_WAY or ONE_WAY, and the
                        // date as the first trip calendar's epoch milliseconds; the search objects
                        // and LatLong go in as extras, so putExtra needs them to be Serializable
                        // or Parcelable.
                        putExtra("trip_type", if (isSecondTrip) TripType.TWO_WAY.name else TripType.ONE_WAY.name)
                        putExtra("selected_location", LatLong(tripSearch.pickupLatitude, tripSearch.pickupLongitude))
                        putExtra("departure_date", tripSearch.pickupCalendar.timeInMillis)
                        putExtra("departure_time", tripSearch.pickupTime)
                        putExtra("carListDataSearch", tripSearch)
                        if (isSecondTrip) putExtra("carListDataSearchSecondTrip", viewModel.secondTripSearch)
                    })
                }
            }

            switchSearchTransfer.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    linSearchTransferGroupTime.show()
                    linSearchTransferGroupAddress.show()
                    txtTitle3.show()
                    txtTitle2.show()
                    txtSearchTransferAirport2.show()
                    // Turning the switch on also checks switchSecondTrip, which the search reads. A
                    // programmatic isChecked change does not call switchSecondTrip's click listener.
                    switchSecondTrip.isChecked = true
                } else {
                    linSearchTransferGroupTime.hide()
                    linSearchTransferGroupAddress.hide()
                    txtTitle3.hide()
                    txtTitle2.hide()
                    txtSearchTransferAirport2.hide()
                    // A hidden second trip is not searched.
                    switchSecondTrip.isChecked = false
                    // Only the second trip's coordinates are cleared; its address, date and time
                    // stay in secondTripSearch.
                    viewModel.secondTripSearch.pickupLongitude = 0.0
                    viewModel.secondTripSearch.pickupLatitude = 0.0
                }
            }

            txtSearchTransferDate1.setOnClickListener {
                // The picker hands back a year, a zero-based month and a day; the calendar built
                // from them keeps the current time of day, which the yyyy-MM-dd pattern drops, so
                // the title shows only the date.
                datePicker.show { year: Int, month: Int, day: Int ->
                    Calendar.getInstance().apply { set(year, month, day) }.timeInMillis.let { timestamp: Long ->
                        val title = dateFormatSimple.format(Date(timestamp))

                        txtSearchTransferDate1.setText(title)
                        // The text is stored as pickupDate, and only the date fields of
                        // pickupCalendar change, leaving any hour and minute set earlier by
                        // showTimePicker.
                        viewModel.searchData.pickupDate = title
                        viewModel.searchData.pickupCalendar.apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DATE, day)
                        }
                        // Picking the first trip's date is what reveals the second trip's date
                        // field, and only while the second trip is on.
                        if (switchSecondTrip.isChecked) {
                            secondTripPickupDate.show()
                        }
                    }
                }
            }
            txtSearchTransferTime1.setOnClickListener(SearchTransferClickListener(this@SearchTransferFragment, 0))

            secondTripPickupDate.setOnClickListener {
                datePicker.show { year: Int, month: Int, day: Int ->
                    Calendar.getInstance().apply { set(year, month, day) }.timeInMillis.let { timestamp: Long ->
                        val title = dateFormatSimple.format(Date(timestamp))

                        secondTripPickupDate.setText(title)
                        // Same steps for the second trip; picking its date reveals its time field.
                        viewModel.secondTripSearch.apply {
                            pickupDate = title
                            pickupCalendar.apply {
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, month)
                                set(Calendar.DATE, day)
                            }
                        }
                        if (switchSecondTrip.isChecked) {
                            secondTripPickupTime.show()
                        }
                    }
                }
            }
            secondTripPickupTime.setOnClickListener(SearchTransferClickListener(this@SearchTransferFragment, 1))

            imgSearchTransferSwitch1.setOnClickListener {
                swapOriginDestination()
            }
            // The second trip's own swap (the branch of ClickDispatcher kind K_SEARCH_TOGGLE).
            imgSearchTransferSwitch2.setOnClickListener { swapSecondTrip() }

            switchSecondTrip.setOnClickListener {
                // The search reads this switch again for its validation and the trip type sent.
                isSecondTrip = switchSecondTrip.isChecked
                // The second trip's airport, location and date groups follow the switch; its time
                // field appears later, once a second-trip date is picked.
                if (isSecondTrip) {
                    linSearchTransferAirport3.show()
                    linLocation3.show()
                    secondTripPickupDate.show()
                } else {
                    linSearchTransferAirport3.hide()
                    linLocation3.hide()
                    secondTripPickupDate.hide()
                }
            }
        }
        recentViewBinding.txtDeleteAction.setOnClickListener {
            // The dialog receives the token as an argument and calls back with an id; only a
            // non-null id triggers deleteAllRecentSearch, whose success reloads the list through
            // deleteRecentSearchLiveData.
            RecentSearchDeleteDialogFragment { id ->
                if (id != null) {
                    viewModel.deleteAllRecentSearch(token, id)
                }
            }.apply {
                arguments = Bundle().apply {
                    putString("token", token)
                }
            }.show(childFragmentManager, "airport_transfer_search")
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        // Smart-casts the parameter, because the observers below read SearchTransferVM's LiveData
        // fields; any other type throws ClassCastException.
        viewModel as SearchTransferVM
        viewModel.recommendedTripLiveData.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.LOADING -> setPromoLoading(true)

                UIState.Status.SUCCESS -> {
                    setPromoLoading(false)
                    // On both success and error the shimmer stops and the promo list is shown, so
                    // after an error the list keeps whatever data it last had.
                    searchTransferPromoAdapter.setData(state.data)
                }

                UIState.Status.ERROR -> {
                    setPromoLoading(false)
                    state.message?.let { showToast(it) }
                }

                else -> {}
            }
        }

        viewModel.recentState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // Loading hides the recycler and success shows the new data; an error falls back
                // to the cached recentSearches without changing visibility.
                UIState.Status.LOADING -> recentViewBinding.recyclerBelsaLorRecent.hide()

                UIState.Status.SUCCESS -> {
                    searchTransferRecentAdapter.setData(state.data)
                    recentViewBinding.recyclerBelsaLorRecent.show()
                }

                UIState.Status.ERROR -> searchTransferRecentAdapter.setData(recentSearches)

                else -> {}
            }
        }

        // On success recentSearches is cleared and refilled with each result's airport, skipping
        // entries without one. txtDeleteAction shows only for a non-empty list and txtEmpty only
        // for an empty one. An error keeps the previous cache and applies the same rule to it, and
        // loading hides both views.
        viewModel.recentSearchLiveData.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.LOADING -> setRecentVisibility(View.GONE, View.GONE)

                UIState.Status.SUCCESS -> {
                    recentSearches.clear()
                    state.data?.result?.let { list -> recentSearches.addAll(list.mapNotNull { it.airport }) }
                    searchTransferRecentAdapter.setData(recentSearches)
                    if (recentSearches.isEmpty()) {
                        setRecentVisibility(View.GONE, View.VISIBLE)
                    } else {
                        setRecentVisibility(View.VISIBLE, View.GONE)
                    }
                }

                UIState.Status.ERROR -> {
                    state.message?.let { showToast(it) }
                    if (recentSearches.isEmpty()) {
                        setRecentVisibility(View.GONE, View.VISIBLE)
                    } else {
                        setRecentVisibility(View.VISIBLE, View.GONE)
                    }
                }

                else -> {}
            }
        }

        viewModel.deleteRecentSearchLiveData.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // A successful delete reloads the list with the cached token.
                UIState.Status.SUCCESS -> loadRecentSearch(token)

                UIState.Status.ERROR -> state.message?.let { showToast(it) }

                else -> {}
            }
        }
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // recyclers adapters
        if (!::searchTransferPromoAdapter.isInitialized) {
            searchTransferPromoAdapter = PromoAdapter(PromoTripSelected(this))
        }
        if (!::searchTransferRecentAdapter.isInitialized) {
            searchTransferRecentAdapter = RecentSearchAdapter(RecentTripSelected(this))
        }

        if (!::datePicker.isInitialized) {
            datePicker = DatePickerHelper(requireContext(), false)
            // The minimum date is one second in the past, so today stays selectable.
            datePicker.setMinDate(System.currentTimeMillis() - 1000)
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // When the host activity was started from a recent address, with is_recent true, that
        // address fills the first trip before the form is set up. Missing lat and lng give 0.0,
        // which the search treats as unset, and the address extra must be present because !!
        // throws when it is null.
        val bundle = requireActivity().intent?.extras
        if (bundle != null && bundle.getBoolean("is_recent")) {
            val id = bundle.getString("id_adddress")
            val text = bundle.getString("adddress")
            val latitude = bundle.getDouble("lat")
            val longitude = bundle.getDouble("lng")
            viewModel.searchData.pickupLatitude = latitude
            viewModel.searchData.pickupLongitude = longitude
            viewModel.searchData.locationAddress = text!!
            // The address is also saved through insertAddress, with its text used for both name
            // arguments and 0 as the fourth argument.
            val address = AddressEntity(
                id.orDefault(""),
                latitude,
                longitude,
                0,
                text.orDefault(""),
                text.orDefault(""))
            viewModel.insertAddress(address)
            formViewBinding.txtSearchTransferLocation.setText(text)
        }

        // setupFormViews hides the second-trip views. setChecked only notifies the switch's
        // listener when the state actually changes.
        setupFormViews()
        formViewBinding.switchSearchTransfer.setChecked(false)
        val promoRecycler = promoViewBinding.recyclerBelsaLorPromo
        promoRecycler.setLinearList(RecyclerView.HORIZONTAL)
        promoRecycler.adapter = searchTransferPromoAdapter
        startSnapHelper.attachToRecyclerView(promoRecycler)

        val recentRecycler = recentViewBinding.recyclerBelsaLorRecent
        recentRecycler.setLinearList(RecyclerView.HORIZONTAL)
        recentRecycler.adapter = searchTransferRecentAdapter
        startSnapHelper.attachToRecyclerView(recentRecycler)

        // The promo state is set to loading before the fetch, so the shimmer starts at once.
        viewModel.recommendedTripLiveData.value = UIState.loading()
        viewModel.getRecommendedTrip()
        loadRecentSearch(token)
        AnalyticsTracker.setAppAttributes(context = requireContext(), feature = "Airport Transfer",
            appVersion = preference.get<String>("app_version")
        )
    }

    /**
     * Reloads recent searches each time the fragment resumes, so the list reflects changes made
     * while it was in the background.
     */
    override fun onResume() {
        super.onResume()
        loadRecentSearch(token)
    }

    /**
     * Sets the loading state directly through value, which must happen on the main thread, then
     * asks the view model for the airport_transfer category with the given token.
     */
    private fun loadRecentSearch(token: String) {
        viewModel.recentSearchLiveData.value = UIState.loading()
        viewModel.getRecentSearch(token, "airport_transfer")
    }

    /**
     * Flips the first trip's direction: titles, icons, field texts and hints swap, and
     * searchData.type becomes FROM_AIRPORT when swapped and TO_AIRPORT otherwise. Only what the
     * fields show is exchanged; the coordinates, address and airport id held in searchData stay as
     * they were.
     */
    internal fun swapOriginDestination() {
        isSwapped = !isSwapped
        val originTxt = when (isSwapped) {
            true -> {
                context?.getString(R.string.title_destination)
            }

            false -> {
                context?.getString(R.string.title_origin)
            }
        }
        val destinationTxt = when (isSwapped) {
            true -> {
                context?.getString(2132019378)
            }

            false -> {
                context?.getString(2132019377)
            }
        }
        formViewBinding.apply {
            txtSearchTransferOrigin1.text = originTxt
            txtSearchTransferOrigin1.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), when (isSwapped) {
                    true -> R.drawable.ic_airport_2
                    false -> R.drawable.ic_airport_1
                }), null, null, null)

            txtSearchTransferDestination1.text = destinationTxt
            txtSearchTransferDestination1.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), when (isSwapped) {
                    true -> R.drawable.ic_airport_1
                    false -> R.drawable.ic_airport_2
                }), null, null, null)


            // Both texts are read first and then written crosswise, so the place and airport
            // entries trade fields.
            val currentLocationOrder = txtSearchTransferLocation.text
            val currentAirportOrder = txtSearchTransferAirport.text

            txtSearchTransferLocation.setText(currentAirportOrder)
            txtSearchTransferAirport.setText(currentLocationOrder)


            txtSearchTransferLocation.hint = when (isSwapped) {
                true -> context?.getString(R.string.title_location_airport_hint)
                false -> context?.getString(R.string.title_airport_location_hint)
            }
            txtSearchTransferAirport.hint = when (isSwapped) {
                true -> context?.getString(R.string.title_airport_location_hint)
                false -> context?.getString(R.string.title_location_airport_hint)
            }
            viewModel.searchData.type = when (isSwapped) {
                true -> AirportSearchType.FROM_AIRPORT
                false -> AirportSearchType.TO_AIRPORT
            }
        }
    }

    /** The second trip's direction flips (ClickDispatcher kind K_SEARCH_TOGGLE): titles, icons, fields, hints, trip type. */
    internal fun swapSecondTrip() {
        isSecondTripDestination = !isSecondTripDestination
        formViewBinding.apply {
            txtTitle2.text = getString(if (isSecondTripDestination) R.string.label_pickup_airport else R.string.label_departure)
            txtTitle2.setCompoundDrawablesWithIntrinsicBounds(if (isSecondTripDestination) R.drawable.ic_depart_active else R.drawable.ic_depart, 0, 0, 0)
            txtTitle3.text = getString(if (isSecondTripDestination) R.string.label_airport_dropoff else R.string.label_arrival)
            txtTitle3.setCompoundDrawablesWithIntrinsicBounds(if (isSecondTripDestination) R.drawable.ic_depart else R.drawable.ic_depart_active, 0, 0, 0)
            // Both texts are read before either is written, or the second field would get the first's swapped text.
            val airport1 = pickupSecondTrip.text
            pickupSecondTrip.text = txtSearchTransferAirport2.text
            txtSearchTransferAirport2.text = airport1
            pickupSecondTrip.hint = getString(if (isSecondTripDestination) R.string.place_airport_pickup else R.string.place_airport_dropoff)
            txtSearchTransferAirport2.hint = getString(if (isSecondTripDestination) R.string.place_airport_dropoff else R.string.place_airport_pickup)
        }
        // A destination airport searches TO_AIRPORT, else FROM_AIRPORT.
        viewModel.secondTripSearch.type = if (isSecondTripDestination) AirportSearchType.TO_AIRPORT else AirportSearchType.FROM_AIRPORT
    }

    /**
     * Looks up at most one match for the address in the device locale and returns its coordinates.
     * It returns null when the fragment has no context, nothing matches, or the lookup throws, and
     * in the last case it also shows a toast.
     */
    internal fun geocodeAddress(address: String): LatLong? {
        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        return try {
            val addresses: List<Address>? = geocoder?.getFromLocationName(address, 1)
            addresses?.firstOrNull()?.let { LatLong(it.latitude, it.longitude) }
        } catch (e: Exception) {
            showToast("Terjadi kesalahan, silakan coba lagi")
            null
        }
    }

    /**
     * Bound to the root of viewBinding on first access and then kept by this fragment instance.
     */
    internal val formViewBinding: SearchTransferFormBinding by lazy { SearchTransferFormBinding.bind(viewBinding.root) }

    /**
     * Hides the second-trip titles, field and its time and address groups; switchSearchTransfer
     * shows them again.
     */
    private fun setupFormViews() {
        formViewBinding.apply {
            txtTitle2.hide()
            txtTitle3.hide()
            txtSearchTransferAirport2.hide()
            linSearchTransferGroupAddress.hide()
            linSearchTransferGroupTime.hide()
        }
    }

    /** The first trip's airport field (SearchTransferClickListener2 kind 1). */
    internal fun openFirstTripAirportPicker() {
        // Set before launching, so either result callback writes into searchData.
        isSecondTrip = false
        if (isSwapped) {
            // When swapped this field holds the place, so the place picker opens instead of the
            // airport picker.
            openLocationPicker()
        } else {
            openAirportPicker()
        }
    }

    /** The second trip's airport field (SearchTransferClickListener2 kind 5). */
    internal fun openSecondTripAirportPicker() {
        // Set before launching, so either result callback writes into secondTripSearch.
        isSecondTrip = true
        // When the second trip ends at the airport this field holds the place, so the place picker
        // opens.
        if (isSecondTripDestination) {
            openLocationPicker()
        } else {
            openAirportPicker()
        }
    }

    internal fun openAirportPicker() {
        // Differs from openLocationPicker only in recentType, 1 here and 0 there; both pass
        // direct_open_map 0.
        airportLauncher.launch(hashMapOf(
            "recentType" to 1, "direct_open_map" to 0
        ))
    }

    internal fun openLocationPicker() {
        locationLauncher.launch(hashMapOf(
            "recentType" to 0, "direct_open_map" to 0
        ))
    }

    /**
     * The dialog has no buttons; it is closed by back press or a touch outside it.
     */
    private fun showAlert(title: String, message: String) {
        // The app's Alerter banner is not in the build yet; the same title and text show in a
        // dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .show()
    }

    private fun showLocationError() {
        showAlert(getString(2132017302), getString(2132017300))
    }

    /**
     * isStandKey true targets the second trip and false the first. The chosen hour and minute are
     * zero-padded, e.g. 9 and 5 give "09:05", and are stored as pickupTime and in the calendar's
     * HOUR_OF_DAY and MINUTE fields.
     */
    internal fun showTimePicker(isStandKey: Boolean) {
        val pickupTimePicker = SpinnerTimePicker(requireActivity())
        // The default time is pre-set to the current clock time only when the picked trip's
        // calendar is at or before now, e.g. the date is today with no later time chosen; a future
        // date leaves the picker's own default. Each trip's picker checks its own calendar.
        val tripCalendar = if (isStandKey) viewModel.secondTripSearch.pickupCalendar else viewModel.searchData.pickupCalendar
        if (tripCalendar.time <= Calendar.getInstance().time) {
            pickupTimePicker.setMinimumTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))
        }
        pickupTimePicker.showDialog(object : SpinnerTimePicker.OnTimeSelectedListener { override fun onTimeSelected(pickupHour: Int, pickupMinute: Int) {
            val pickupHourShow = if (pickupHour < 10) "0$pickupHour" else "$pickupHour"
            val pickupMinuteShow = if (pickupMinute < 10) "0$pickupMinute" else "$pickupMinute"
            if (isStandKey) {
                formViewBinding.secondTripPickupTime.setText("$pickupHourShow:$pickupMinuteShow")
                viewModel.secondTripSearch.pickupTime = "$pickupHourShow:$pickupMinuteShow"
                viewModel.secondTripSearch.pickupCalendar[Calendar.HOUR_OF_DAY] = pickupHour
                viewModel.secondTripSearch.pickupCalendar[Calendar.MINUTE] = pickupMinute
            } else {
                formViewBinding.txtSearchTransferTime1.setText("$pickupHourShow:$pickupMinuteShow")
                viewModel.searchData.pickupTime = "$pickupHourShow:$pickupMinuteShow"
                viewModel.searchData.pickupCalendar[Calendar.HOUR_OF_DAY] = pickupHour
                viewModel.searchData.pickupCalendar[Calendar.MINUTE] = pickupMinute
            }
        } })
    }

    /**
     * Last successful list of recent airports; recentState falls back to it on error, and the
     * visibility rule reads its size.
     */
    private val recentSearches = ArrayList<AirPortRecentSearch>()

    /**
     * Takes View visibility constants, the first for the delete action and the second for the
     * empty-state text.
     */
    private fun setRecentVisibility(delete: Int, empty: Int) {
        recentViewBinding.txtDeleteAction.visibility = delete
        recentViewBinding.txtEmpty.visibility = empty
    }

    /**
     * Starting only runs the shimmer; the recycler keeps the state the layout gave it until
     * loading stops.
     */
    private fun setPromoLoading(start: Boolean) {
        if (start) {
            promoViewBinding.promoShimmer.startShimmer()
        } else {
            promoViewBinding.promoShimmer.stopShimmer()
            // Once loading stops, the shimmer hides and the promo list shows.
            promoViewBinding.promoShimmer.hide()
            promoViewBinding.recyclerBelsaLorPromo.show()
        }
    }

    override fun onReExecute() {

    }

    private val promoViewBinding: SearchTransferPromoBinding by lazy { SearchTransferPromoBinding.bind(viewBinding.root) }

    private val recentViewBinding: SearchTransferRecentBinding by lazy { SearchTransferRecentBinding.bind(viewBinding.root) }

    private val headerViewBinding: SearchTransferHeaderBinding by lazy { SearchTransferHeaderBinding.bind(viewBinding.root) }

    /**
     * The language comes from the default shared preferences key Locale.Helper.Selected.Language,
     * falling back to the device language; only the language is set, with no country.
     */
    private val localLocale: Locale by lazy {
        val context = requireContext()
        val language = Locale.getDefault().language
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        Locale(preferences.getString("Locale.Helper.Selected.Language", language))
    }

    /**
     * Created on first use, once a context exists, and shared by both trips' date pickers, so both
     * pickupDate texts use the same pattern.
     */
    private val dateFormatSimple: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", localLocale)
    }

    companion object {
        // Built once with the application context and reused by every view model this factory creates.
        private var sharedDb: DbConfig? = null
    }
}
