package id.alderia.gits.belsalor.ui.searchtransfer.presentation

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
import api.ApiProviderFactory
import appprovider.AppProviderFactory
import com.moengage.core.internal.repository.local.b_2
import contract.LocationPickerContract
import dagger.internal.DoubleCheck
import datasource.DataSourceProviderFactory
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider as ViewModelProviderFactory
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.SearchTransferFormBinding
import id.alderia.gits.belsalor.databinding.SearchTransferFragmentBinding
import id.alderia.gits.belsalor.databinding.SearchTransferHeaderBinding
import id.alderia.gits.belsalor.databinding.SearchTransferPromoBinding
import id.alderia.gits.belsalor.databinding.SearchTransferRecentBinding
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.belsalor.ui.maps.RepositoryProviderFactory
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
import id.alderia.gits.ui.component.alerter.Alerter
import id.alderia.gits.ui.util.UIState
import app.bankaccount.di.AppModule
import injection.PreferenceProviderFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import local.LocalProviderFactory
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import network.NetworkModule
import prefs.PreferenceStore
import storage.ServiceProviderFactory
import storage.StorageModule
import storage.StorageProviderFactory
import usecase.UseCaseProviderFactory
import views.hide
import views.show

class SearchTransferFragment : BaseVMFragment<SearchTransferVM, SearchTransferFragmentBinding>() {
    private lateinit var startSnapHelper: RecyclerDecorator
    private lateinit var searchTransferPromoAdapter: PromoAdapter
    private lateinit var searchTransferRecentAdapter: TransferResultAdapter
    private lateinit var datePicker: DatePickerHelper
    private var isSwapped = false
    private var isSecondTripDestination = false
    private var isSecondTrip = false

    lateinit var preference: PreferenceStore

    override fun getUiBinding(): SearchTransferFragmentBinding {
        return SearchTransferFragmentBinding.inflate(layoutInflater)
    }

    private val viewModel: SearchTransferVM by viewModels { viewModelFactory }

    private val locationLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedLocationResult)

    private val airportLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedAirportResult)

    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        result?.let {
            formViewBinding.apply {
                // isSecondTrip and isSecondTripDestination decide which field shows the picked
                // location. The coordinates go to the first or second trip search only by
                // isSecondTrip, whatever the field.
                if (isSecondTrip) {
                    if (isSecondTripDestination) {
                        pickupSecondTrip.setText(it.address)
                    } else {
                        txtSearchTransferAirport2.setText(it.address)
                    }
                } else {
                    // After a swap, the airport field holds the location text, so the result is
                    // written there to follow what the user sees.
                    if (isSwapped) {
                        txtSearchTransferAirport.setText(it.address)
                    } else {
                        txtSearchTransferLocation.setText(it.address)
                    }
                }
                if (isSecondTrip) {
                    viewModel.secondTripSearch.pickupLatitude = it.latitude
                    viewModel.secondTripSearch.pickupLongitude = it.longitude
                    viewModel.secondTripSearch.locationAddress = it.address
                } else {
                    viewModel.tripSearch.pickupLatitude = it.latitude
                    viewModel.tripSearch.pickupLongitude = it.longitude
                    viewModel.tripSearch.locationAddress = it.address
                }
            }
        }
    }

    private fun onReceivedAirportResult(result: LocationPickerResult?) {
        result?.let {
            val airportAddress = it.name
            if (isSecondTrip) {
                if (isSecondTripDestination) {
                    formViewBinding.txtSearchTransferAirport2.setText(airportAddress)
                } else {
                    formViewBinding.pickupSecondTrip.setText(airportAddress)
                }
            } else {
                // The airport picker fills the mirror fields of onReceivedLocationResult, so a
                // swap keeps airport text in whichever field now stands for the airport.
                if (isSwapped) {
                    formViewBinding.txtSearchTransferLocation.setText(airportAddress)
                } else {
                    formViewBinding.txtSearchTransferAirport.setText(airportAddress)
                }
            }

            if (isSecondTrip) {
                viewModel.secondTripSearch.airportId = it.id
                viewModel.secondTripSearch.airportAddress = it.name
                // The geocoded result is discarded, so the only visible effect of this call is the
                // error toast when the Geocoder throws.
                geocodeAddress(it.name)
            } else {
                viewModel.tripSearch.airportId = it.id
                viewModel.tripSearch.airportAddress = it.name
                geocodeAddress(it.name)
            }
            // Every picked airport is stored locally with an empty last field, longitude first and
            // then latitude, in the order the AirportEntity constructor expects.
            val entity = AirportEntity(it.longitude, it.latitude, it.id, it.name, "")
            viewModel.insertAirport(entity)
        }
    }

    /**
     * The token is read once and cached for the fragment's lifetime, so a token written to
     * preferences later is not seen here. preference must be set in initInjector before the first
     * use.
     */
    private val token: String by lazy { "Bearer ${preference.get("token", "")}" }

    override fun createViewModel(): SearchTransferVM {
        return viewModel
    }

    /**
     * This wires the dependency graph by hand. DoubleCheck.provider makes each wrapped factory
     * produce a single cached instance, while the unwrapped factories build a new object on every
     * get.
     */
    override fun initInjector() {
        val appModule = AppModule((getParentActivity() as BelsaLorActivity).application)
        val networkModule = NetworkModule((getParentActivity() as BelsaLorActivity).application)
        val storageModule = StorageModule()
        val contextProvider = DoubleCheck.provider(AppProviderFactory(appModule, 0))
        val storageFactory = StorageProviderFactory(storageModule, 0)
        val appProvider = DoubleCheck.provider(AppProviderFactory(appModule, 1))
        val apiFactory = ApiProviderFactory(networkModule, 11)
        val networkStorageFactory = StorageProviderFactory(networkModule, apiFactory)
        val serviceFactory = ServiceProviderFactory(networkModule, apiFactory, 7)
        val preferenceFactory = PreferenceProviderFactory(storageModule, contextProvider, 1)
        val preferenceApiFactory = ApiProviderFactory(preferenceFactory, 1)
        val repositoryFactory = RepositoryProviderFactory(
            appModule, appProvider, networkStorageFactory, serviceFactory, preferenceApiFactory
        )
        val repositoryProvider = DoubleCheck.provider(repositoryFactory)
        val databaseProvider = DoubleCheck.provider(AppProviderFactory(appModule, 2))
        val dataSourceProvider = DoubleCheck.provider(DataSourceProviderFactory(appModule, databaseProvider, 5))
        val storageProvider = DoubleCheck.provider(StorageProviderFactory(appModule, 20))
        val localProvider = DoubleCheck.provider(LocalProviderFactory(appModule, storageProvider, 24))
        val useCaseFactory = UseCaseProviderFactory(repositoryProvider, dataSourceProvider, localProvider, 2)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(SearchTransferVM::class.java, DoubleCheck.provider(ViewModelProviderFactory(contextProvider, storageFactory, useCaseFactory, 3)))) as ViewModelProvider.Factory
        // One decorator is attached to both the promo and the recent lists in onFirstLaunch.
        startSnapHelper = RecyclerDecorator()
        val preferences = PreferenceProviderFactory.provideEncryptedSharedPreferences(
            storageModule, contextProvider.get() as Context
        )
        preference = PreferenceStore(preferences)
    }

    override fun initUiListener() {
        headerViewBinding.txtSearchTransferTitle.setOnTouchListener(object :
            DrawableTouchListener.LeftDrawableTouchListener(headerViewBinding.txtSearchTransferTitle, 0) {
            override fun onDrawableClick() {
                finish()
            }
        })
        formViewBinding.apply {
            txtSearchTransferAirport.setOnClickListener {
                openAirportPicker()
            }
            txtSearchTransferLocation.setOnClickListener {
                openLocationPicker()
            }
            pickupSecondTrip.setOnClickListener {
                openAirportPicker()
            }
            txtSearchTransferAirport2.setOnClickListener {
                openLocationPicker()
            }

            linRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            btnSearchTransferSearch.setOnClickListener {
                val tripSearch = viewModel.tripSearch
                if (tripSearch.pickupDate.isNullOrEmpty()) {
                    showToast("Terjadi kesalahan, silakan set tanggal keberangkatan")
                } else if ((tripSearch.pickupLatitude == 0.0 || tripSearch.pickupLongitude == 0.0) &&
                    tripSearch.airportId.isNullOrEmpty()
                ) {
                    showLocationError()
                } else if (isSecondTrip && (viewModel.secondTripSearch.airportAddress.isNullOrEmpty() ||
                            viewModel.secondTripSearch.pickupTime.isNullOrEmpty())
                ) {
                    showToast("Terjadi kesalahan, Silakan isi alamat, tanggal dan waktu second trip anda")
                } else {
                    // Only the first trip's data is sent to the next screen. For a two-way search,
                    // only the trip type says that a second trip exists.
                    startActivity(Intent(requireContext(), TripResultActivity::class.java).apply {
                        putExtra("trip_type", if (isSecondTrip) TripType.TWO_WAY.name else TripType.ONE_WAY.name)
                        putExtra("selected_location", LatLong(tripSearch.pickupLatitude, tripSearch.pickupLongitude))
                        putExtra("departure_date", tripSearch.pickupCalendar.timeInMillis)
                        putExtra("departure_time", tripSearch.pickupTime)
                    })
                }
            }

            switchSearchTransfer.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    linSearchTransferGroupTime.show()
                    linSearchTransferGroupAddress.show()
                    txtTitle3.show()
                    txtTitle2.show()
                    // Turning the switch on also checks switchSecondTrip. A programmatic isChecked
                    // change does not call switchSecondTrip's click listener, so isSecondTrip is
                    // not updated by this line.
                    switchSecondTrip.isChecked = true
                } else {
                    linSearchTransferGroupTime.hide()
                    linSearchTransferGroupAddress.hide()
                    txtTitle3.hide()
                    txtTitle2.hide()
                    // Turning the switch off clears the second trip's coordinates, but its
                    // address, date and time stay in the view model.
                    viewModel.secondTripSearch.pickupLongitude = 0.0
                    viewModel.secondTripSearch.pickupLatitude = 0.0
                }
            }

            txtSearchTransferDate1.setOnClickListener {
                datePicker.showDatePicker { month: Int, day: Int, year: Int ->
                    datePicker.datePickerTitleTimestamp(
                        month, day, year) { timestamp: Long ->
                        val title = dateFormatSimple.format(Date(timestamp))

                        txtSearchTransferDate1.setText(title)
                        viewModel.tripSearch.pickupDate = title
                        // pickupCalendar holds the real departure moment sent as "departure_date"
                        // in millis, while pickupDate is only the "yyyy-MM-dd" text used to check
                        // that a date was chosen. Both must be set together.
                        viewModel.tripSearch.pickupCalendar.apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DATE, day)
                        }
                        if (switchSecondTrip.isChecked) {
                            secondTripPickupDate.show()
                        }
                    }
                }
            }
            txtSearchTransferTime1.setOnClickListener {
                showTimePicker(false)
            }

            secondTripPickupDate.setOnClickListener {
                datePicker.showDatePicker { month: Int, day: Int, year: Int ->
                    datePicker.datePickerTitleTimestamp(
                        month, day, year) { timestamp: Long ->
                        val title = dateFormatSimple.format(Date(timestamp))

                        secondTripPickupDate.setText(title)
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
            secondTripPickupTime.setOnClickListener {
                showTimePicker(true)
            }

            imgSearchTransferSwitch1.setOnClickListener {
                swapOriginDestination()
            }

            switchSecondTrip.setOnClickListener {
                // isSecondTrip follows only user clicks on this switch, and the validation and the
                // trip type sent on search both depend on it.
                isSecondTrip = switchSecondTrip.isChecked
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
            RecentSearchDeleteDialogFragment { id ->
                if (id != null) {
                    viewModel.deleteAirportRecentSearch(token, id)
                }
            }.apply {
                arguments = Bundle().apply {
                    putString("token", token)
                }
            }.show(childFragmentManager, "airport_transfer_search")
        }
    }

    override fun loadObservers(viewModel: SearchTransferVM) {
        viewModel.searchState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.LOADING -> setPromoLoading(true)

                UIState.Status.SUCCESS -> {
                    setPromoLoading(false)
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
                UIState.Status.LOADING -> recentViewBinding.recyclerBelsaLorRecent.hide()

                UIState.Status.SUCCESS -> {
                    searchTransferRecentAdapter.setData(state.data)
                    recentViewBinding.recyclerBelsaLorRecent.show()
                }

                // On error, the list falls back to the last cached recent searches instead of
                // clearing the list.
                UIState.Status.ERROR -> searchTransferRecentAdapter.setData(recentSearches)

                else -> {}
            }
        }

        viewModel.searchStateRecent.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.LOADING -> setRecentVisibility(View.GONE, View.GONE)

                UIState.Status.SUCCESS -> {
                    // recentSearches is a cache owned by the fragment. It is cleared before being
                    // refilled, so a success with null data empties the list.
                    recentSearches.clear()
                    state.data?.let { recentSearches.addAll(it) }
                    searchTransferRecentAdapter.setData(recentSearches)
                    if (recentSearches.isEmpty()) {
                        setRecentVisibility(View.GONE, View.VISIBLE)
                    } else {
                        setRecentVisibility(View.VISIBLE, View.GONE)
                    }
                }

                UIState.Status.ERROR -> {
                    state.message?.let { showToast(it) }
                    // The delete action shows only when there are cached items, and the empty
                    // label shows otherwise. An error keeps the view matching the previous cache.
                    if (recentSearches.isEmpty()) {
                        setRecentVisibility(View.GONE, View.VISIBLE)
                    } else {
                        setRecentVisibility(View.VISIBLE, View.GONE)
                    }
                }

                else -> {}
            }
        }

        viewModel.recentSearchState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // A successful delete triggers a reload of recent searches so the list reflects
                // the removal.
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
            searchTransferPromoAdapter = PromoAdapter(SearchTransferFragmentInitPromoAdapterClosure(this))
        }
        if (!::searchTransferRecentAdapter.isInitialized) {
            searchTransferRecentAdapter = TransferResultAdapter(SearchTransferFragmentInitRecentAdapterClosure(this))
        }

        if (!::datePicker.isInitialized) {
            datePicker = DatePickerHelper(requireContext(), false)
            // The minimum date sits one second before now so that today can still be picked; using
            // the exact current millisecond would be compared against a later "now" when the
            // dialog opens.
            datePicker.setMinDate2(System.currentTimeMillis() - 1000)
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val bundle = requireActivity().intent?.extras
        // When opened from a recent entry, the pickup is prefilled and saved. text!! throws if the
        // "adddress" extra is missing; the key spellings must match what the sender puts.
        if (bundle != null && bundle.getBoolean("is_recent")) {
            val id = bundle.getString("id_adddress")
            val text = bundle.getString("adddress")
            val latitude = bundle.getDouble("lat")
            val longitude = bundle.getDouble("lng")
            viewModel.tripSearch.pickupLatitude = latitude
            viewModel.tripSearch.pickupLongitude = longitude
            viewModel.tripSearch.locationAddress = text!!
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

        setupFormViews()
        // setChecked(false) runs the hide branch of the listener, which also resets the second
        // trip's coordinates to 0.0.
        formViewBinding.switchSearchTransfer.setChecked(false)
        val promoRecycler = promoViewBinding.recyclerBelsaLorPromo
        promoRecycler.setLinearList(RecyclerView.HORIZONTAL)
        promoRecycler.adapter = searchTransferPromoAdapter
        startSnapHelper.attachToRecyclerView(promoRecycler)

        val recentRecycler = recentViewBinding.recyclerBelsaLorRecent
        recentRecycler.setLinearList(RecyclerView.HORIZONTAL)
        recentRecycler.adapter = searchTransferRecentAdapter
        startSnapHelper.attachToRecyclerView(recentRecycler)

        // The promo state is set to loading first so the shimmer shows before the request result
        // arrives.
        viewModel.searchState.value = UIState.loading()
        viewModel.getRecommendedTrip()
        loadRecentSearch(token)
        AnalyticsTracker.setAppAttributesWithDefaults(context = requireContext(), screen_name = "Airport Transfer",
            app_version_code = preference.get<String>("app_version")
        )
    }

    /**
     * Recent searches are reloaded on every resume, so entries added on other screens appear when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        loadRecentSearch(token)
    }

    private fun loadRecentSearch(token: String) {
        viewModel.searchStateRecent.value = UIState.loading()
        viewModel.getRecentSearch(token, "airport_transfer")
    }

    private fun swapOriginDestination() {
        // The flag flips first, and every label, icon, hint and trip type below reads the new
        // value. The texts of the two fields are exchanged, while the view-model coordinates and
        // airport id stay in place; only tripSearch.type changes.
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
            viewModel.tripSearch.type = when (isSwapped) {
                true -> AirportSearchType.FROM_AIRPORT
                false -> AirportSearchType.TO_AIRPORT
            }
        }
    }

    private fun geocodeAddress(address: String): LatLong? {
        // Without an attached context, the geocoder is null and the function returns null without
        // a toast.
        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        return try {
            // At most one match is asked for, and an empty result gives null.
            val addresses: List<Address>? = geocoder?.getFromLocationName(address, 1)
            addresses?.firstOrNull()?.let { LatLong(it.latitude, it.longitude) }
        } catch (e: Exception) {
            showToast("Terjadi kesalahan, silakan coba lagi")
            null
        }
    }

    private val formViewBinding: SearchTransferFormBinding by lazy { SearchTransferFormBinding.bind(viewBinding.root) }

    private fun setupFormViews() {
        formViewBinding.apply {
            txtTitle2.hide()
            txtTitle3.hide()
            txtSearchTransferAirport2.hide()
            linSearchTransferGroupAddress.hide()
            linSearchTransferGroupTime.hide()
        }
    }

    private fun openAirportPicker() {
        airportLauncher.launch(hashMapOf(
            "recentType" to 1, "direct_open_map" to 0
        ))
    }

    private fun openLocationPicker() {
        locationLauncher.launch(hashMapOf(
            "recentType" to 0, "direct_open_map" to 0
        ))
    }

    private fun showAlert(title: String, message: String) {
        val alerter = Alerter.create(requireActivity())
        alerter.setTitle(title)
        alerter.setText(message)
        alerter.setBackgroundColorRes(R.color.bpvCompletedColor)
        alerter.show()
    }

    private fun showLocationError() {
        showAlert(getString(2132017302), getString(2132017300))
    }

    private fun showTimePicker(isStandKey: Boolean) {
        val pickupTimePicker = SpinnerTimePicker(requireActivity())
        // The default time is pre-set to the current clock time only when the first trip's
        // calendar is at or before now, e.g. the date is today with no later time chosen; a future
        // date leaves the picker's own default. The second trip's picker also checks the first
        // trip's calendar, not its own.
        if (viewModel.tripSearch.pickupCalendar.time <= Calendar.getInstance().time) {
            pickupTimePicker.setTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))
        }
        pickupTimePicker.setOnTimeSelectedListener(SpinnerTimePicker.OnTimeSelectedListener { pickupHour: Int, pickupMinute: Int ->
            val pickupHourShow = if (pickupHour < 10) "0$pickupHour" else "$pickupHour"
            val pickupMinuteShow = if (pickupMinute < 10) "0$pickupMinute" else "$pickupMinute"
            if (isStandKey) {
                formViewBinding.secondTripPickupTime.setText("$pickupHourShow:$pickupMinuteShow")
                viewModel.secondTripSearch.pickupTime = "$pickupHourShow:$pickupMinuteShow"
                // The calendar keeps the date set by the date picker and only its hour and minute
                // change here, so picking the date and the time in either order gives the same
                // result.
                viewModel.secondTripSearch.pickupCalendar[Calendar.HOUR_OF_DAY] = pickupHour
                viewModel.secondTripSearch.pickupCalendar[Calendar.MINUTE] = pickupMinute
            } else {
                formViewBinding.txtSearchTransferTime1.setText("$pickupHourShow:$pickupMinuteShow")
                viewModel.tripSearch.pickupTime = "$pickupHourShow:$pickupMinuteShow"
                viewModel.tripSearch.pickupCalendar[Calendar.HOUR_OF_DAY] = pickupHour
                viewModel.tripSearch.pickupCalendar[Calendar.MINUTE] = pickupMinute
            }
        })
    }

    private val recentSearches = ArrayList<AirPortRecentSearch>()

    private fun setRecentVisibility(delete: Int, empty: Int) {
        recentViewBinding.txtDeleteAction.visibility = delete
        recentViewBinding.txtEmpty.visibility = empty
    }

    private fun setPromoLoading(start: Boolean) {
        if (start) {
            promoViewBinding.promoShimmer.startShimmer()
        } else {
            promoViewBinding.promoShimmer.stopShimmer()
            // Once loading stops, the shimmer and the promo list are passed to b_2 as a pair.
            b_2.w(promoViewBinding.promoShimmer)
            b_2.M(promoViewBinding.recyclerBelsaLorPromo)
        }
    }

    override fun onReExecute() {

    }

    private val promoViewBinding: SearchTransferPromoBinding by lazy { SearchTransferPromoBinding.bind(viewBinding.root) }

    private val recentViewBinding: SearchTransferRecentBinding by lazy { SearchTransferRecentBinding.bind(viewBinding.root) }

    private val headerViewBinding: SearchTransferHeaderBinding by lazy { SearchTransferHeaderBinding.bind(viewBinding.root) }

    /**
     * The date format uses the language saved under "Locale.Helper.Selected.Language", falling
     * back to the device language, so digits and text follow the app's chosen language.
     */
    private val localLocale: Locale by lazy {
        val context = requireContext()
        val language = Locale.getDefault().language
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        Locale(preferences.getString("Locale.Helper.Selected.Language", language))
    }

    private val dateFormatSimple: SimpleDateFormat by lazy {
        // "yyyy-MM-dd" gives a fixed text like "2024-03-09"; this is the value tested for
        // emptiness before a search.
        SimpleDateFormat("yyyy-MM-dd", localLocale)
    }
}
