/*
 * Shows the airport-transfer car list for one search and lets the user change the search, filter,
 * sort and open a car. The search arguments are copied into the mutable dataView, and every fetch
 * sends dataView to the view model through fetchCarList. Results come back through carListState,
 * an ActionObserver with kind 2, and onAction. The adapter's isRecall flag, set before each fetch,
 * tells onAction whether to replace the rows or append to them. Picker results from the two
 * launchers and filter or sort values from the navigation back stack all edit the shared dataView
 * or view-model events and then start a new search.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import contracts.LocationPickerContract
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AnalyticsTracker
import app.holders.CarDetailUseCase
import id.alderia.gits.belsalor.ui.carlist.data.repository.CarListRepositoryImpl
import id.alderia.gits.belsalor.ui.carlist.data.service.CarListService
import id.alderia.gits.extensions.showToast
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.belsalor.databinding.CarListFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBottomSheet
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailVM
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.args
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.DatePickerHelper
import java.util.Locale

class CarListFragment : BaseVMFragment(), ActionObserver.Owner {
    val carListBinding get() = getViewBinding() as CarListFragmentBinding
    val viewModel: CarListViewModel by viewModels { viewModelFactory }

    /**
     * Re-reads the fragment arguments on every access; it throws if the arguments or the
     * "carListDataSearch" entry are missing.
     */
    val dataSearchArgument: CarListDataSearch get() = requireArguments().getSerializable("carListDataSearch") as CarListDataSearch
    /**
     * The safe cast yields null when no second-trip search was passed; onFirstLaunch then keeps
     * the trip label hidden, and this value goes into CarDetailParam as null.
     */
    val secondTripDataSearch by lazy {
        arguments?.getSerializable("carListDataSearchSecondTrip") as? CarListDataSearch
    }
    /**
     * Reads false when there are no arguments or the key is absent.
     */
    val isSecondTripArgument: Boolean get() = arguments?.getBoolean("isSecondTrip") ?: false
    @Suppress("unused")
    val firstTripArgument = args<AirportTrip>("first_trip")

    
    lateinit var carListAdapter: CarListAdapter
    /**
     * Working copy of the search that pickers edit in place; onFirstLaunch must assign it before
     * any picker result or click handler reads it.
     */
    lateinit var dataView: CarListDataSearch
    /**
     * Created once in onFirstLaunch with a minimum date one second before the creation time.
     */
    var loadingDialog: DatePickerHelper? = null

    /**
     * Both launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult before the fragment reaches the created state.
     */
    val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedLocationResult)

    val airportPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedAirportResult)

    /**
     * A null result does nothing. With FROM_AIRPORT the picked location is the drop-off end, so
     * txtTo and destination change; with TO_AIRPORT it is the origin, so txtFrom changes. The
     * address and coordinates go into dataView, distance is reset to 0.0, and the list is fetched
     * as a new search, so the rows are replaced.
     */
    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        result?.let { location ->
            val binding = carListBinding
            val toolbarBinding = binding.appbarMaps
            
            // General picklist update
            if (dataView.type == AirportSearchType.FROM_AIRPORT) {
                binding.txtTo.text = location.address.orEmpty()
                binding.destination.text = location.address.orEmpty()
            } else if (dataView.type == AirportSearchType.TO_AIRPORT) {
                binding.txtFrom.text = location.address.orEmpty()
            }
            dataView.locationAddress = location.address.orEmpty()
            dataView.pickupLatitude = location.latitude
            dataView.pickupLongitude = location.longitude
            dataView.distance = 0.0
            fetchCarList(dataView, false)
        }
    }

    /**
     * Mirror of onReceivedLocationResult for the airport end: FROM_AIRPORT puts the airport name
     * in txtFrom, TO_AIRPORT in txtTo and destination. The airport's name and id are stored,
     * distance is reset to 0.0, and a new search runs.
     */
    private fun onReceivedAirportResult(result: LocationPickerResult?) {
        result?.let { location ->
            val binding = carListBinding
            val toolbarBinding = binding.appbarMaps
            if (dataView.type == AirportSearchType.FROM_AIRPORT) {
                binding.txtFrom.text = location.name.orEmpty()
            } else if (dataView.type == AirportSearchType.TO_AIRPORT) {
                binding.txtTo.text = location.name.orEmpty()
                binding.destination.text = location.name.orEmpty()
            }
            dataView.airportAddress = location.name.orEmpty()
            dataView.airportId = location.id.orEmpty()
            dataView.distance = 0.0
            fetchCarList(dataView, false)
        }
    }

    companion object {}
    override fun createViewModel(): BaseVM = viewModel
    override fun getUiBinding() = CarListFragmentBinding.inflate(layoutInflater)

    /**
     * Must run before viewModel is first read, because the viewModels delegate uses
     * viewModelFactory; the cast fails if the host activity is not BelsaLorActivity.
     */
    override fun initInjector() {
        viewModelFactory = airportCarVMFactory((getParentActivity() as BelsaLorActivity).application)
    }

    override fun initUiListener() = with(carListBinding) {
        imgRecentBack.setOnClickListener(CarListBackAndFilterClickListener(this@CarListFragment, 0))
        
        txtFrom.setOnClickListener(CarListActionClickListener(this@CarListFragment, 1))
        txtTo.setOnClickListener(CarListBackAndFilterClickListener(this@CarListFragment, 1))
        
        linCarListSort.setOnClickListener(CarListActionClickListener(this@CarListFragment, 2))
        linCarListFilter.setOnClickListener(CarListBackAndFilterClickListener(this@CarListFragment, 2))
        
        changeDate.setOnClickListener(CarListActionClickListener(this@CarListFragment, 0))
        // Pull-to-refresh is handed to a listener object; onAction clears the spinner on every
        // state it receives.
        swipe.setOnRefreshListener(CarListRefreshListener(this@CarListFragment))
    }

    override fun loadObservers(viewModel: BaseVM) {
        // The smart cast is needed because the base class passes a BaseVM; kind 2 here must match
        // the kind onAction expects.
        viewModel as CarListViewModel
        viewModel.carListState.observe(viewLifecycleOwner, ActionObserver(this, 2))
    }

    /**
     * The flag is set before the request so the state that comes back is treated the right way:
     * false clears the rows, true appends the next page.
     */
    fun fetchCarList(dataSearch: CarListDataSearch, isRecall: Boolean) {
        carListAdapter.isRecall = isRecall
        viewModel.getCarList(dataSearch, isRecall)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The adapter and picker helper survive view recreation because they are created only when
        // missing, while dataView is rebuilt from the arguments every time this runs.
        if (!::carListAdapter.isInitialized) {
            carListAdapter = CarListAdapter(this)
        }
        if (loadingDialog == null) {
            val datePicker = DatePickerHelper(requireContext(), false)
            loadingDialog = datePicker
            datePicker.setMinDate(System.currentTimeMillis() - 1000)
        }
        // A new CarListDataSearch is built field by field, so picker edits to dataView change this
        // object and not the argument instance.
        dataView = with(dataSearchArgument) {
            CarListDataSearch(
                pickupDate, pickupTime, pickupLatitude, pickupLongitude, airportId, type, distance,
                pickupCalendar, locationAddress, airportAddress
            )
        }
        carListBinding.recyclerCar.adapter = carListAdapter
        carListBinding.nestedScrollView.setOnScrollReachedBottomListener(CarListScrollListener(this))

        with(carListBinding) {
            // With FROM_AIRPORT, txtFrom shows the airport and txtTo the location; with TO_AIRPORT
            // (or any other type) it is the other way round.
            val carDate = if (dataView.type == AirportSearchType.FROM_AIRPORT) dataView.airportAddress else dataView.locationAddress
            val dropDate = if (dataView.type == AirportSearchType.FROM_AIRPORT) dataView.locationAddress else dataView.airportAddress

            txtFrom.text = carDate
            txtTo.text = dropDate
            txtSchedule.text = dataView.pickupCalendar.toNewFormat("EEE, dd MMM yyyy HH:mm", true)

            // The trip label appears only for round trips. When this is the second leg,
            // destination is taken from the second-trip search; otherwise it is taken from the
            // first search argument, using the airport end for TO_AIRPORT and the location end
            // otherwise.
            secondTripDataSearch?.let { secondTrip ->
                tripLabel.visibility = View.VISIBLE
                if (isSecondTripArgument) {
                    tripNumber.text = getString(2132019389)
                    destination.text = if (secondTrip.type == AirportSearchType.TO_AIRPORT) secondTrip.airportAddress else secondTrip.locationAddress
                } else {
                    tripNumber.text = getString(2132019388)
                    destination.text = if (dataSearchArgument.type == AirportSearchType.TO_AIRPORT) dataSearchArgument.airportAddress else dataSearchArgument.locationAddress
                }
            }
        }

        // Starts each first launch with a default FilterModel before the first fetch.
        viewModel.filterModelEvent.value = FilterModel()
        fetchCarList(dataView, false)
    }

    /**
     * Observes values that the filter and sort screens leave on this back-stack entry's
     * SavedStateHandle; each non-null value triggers a fresh search that replaces the rows.
     */
    override fun onReExecute() {
        controller?.let { navController ->
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                getLiveData<FilterModel>("filterData").observe(viewLifecycleOwner) { filter ->
                    filter?.let { model ->
                        val filterEvent = viewModel.filterModelEvent
                        // Copies the seven filter fields into the existing model. If the event has
                        // no value, apply is skipped and null is written back.
                        val currentFilter = filterEvent.value?.apply {
                            rentals = model.rentals
                            carBrand = model.carBrand
                            carType = model.carType
                            transmission = model.transmission
                            seat = model.seat
                            priceMin = model.priceMin
                            priceMax = model.priceMax
                        }
                        filterEvent.value = currentFilter
                        carListAdapter.isRecall = false
                        fetchCarList(dataView, false)
                    }
                }
                getLiveData<String>("sort").observe(viewLifecycleOwner) { sort ->
                    sort?.let {
                        viewModel.sortEvent.value = it
                        carListAdapter.isRecall = false
                        fetchCarList(dataView, false)
                    }
                }
            }
        }
    }

    fun launchAirportPicker() {
        // recentType is 1 for the airport picker and 0 for the location picker; both pass
        // direct_open_map as 0.
        airportPickerLauncher.launch(hashMapOf("recentType" to 1, "direct_open_map" to 0))
    }

    fun launchLocationPicker() {
        locationPickerLauncher.launch(hashMapOf("recentType" to 0, "direct_open_map" to 0))
    }

    /**
     * FROM_AIRPORT maps clicked_from to the airport picker and clicked_to to the location picker,
     * TO_AIRPORT swaps them, and any other id or type does nothing.
     */
    fun onPickerFieldClicked(clickedId: String) {
        if (dataView.type == AirportSearchType.FROM_AIRPORT) {
            when {
                clickedId == "clicked_from" -> launchAirportPicker()
                clickedId == "clicked_to" -> launchLocationPicker()
            }
        } else if (dataView.type == AirportSearchType.TO_AIRPORT) {
            when {
                clickedId == "clicked_from" -> launchLocationPicker()
                clickedId == "clicked_to" -> launchAirportPicker()
            }
        }
    }

    /**
     * Records the car and rental names for analytics, then builds the detail parameters from
     * dataView and the tapped car.
     */
    fun openCarDetail(data: CarListAirportResponse.CarListData) = with(data) {
        AnalyticsTracker.setAppAttributes(requireContext(), "Airport Transfer", carName.orEmpty(), rentalName.orEmpty())

        val param = CarDetailParam(
            carId.orEmpty(),
            dataView.pickupDate,
            dataView.pickupTime,
            dataView.pickupLatitude,
            dataView.pickupLongitude,
            dataView.airportId,
            dataView.airportAddress,
            dataView.type.name.lowercase(Locale.getDefault()).replace("_airport", ""),
            dataView.distance ?: 4.0,
            dataView.locationAddress,
            secondTripDataSearch
        )

        // On the second leg the detail opens as a bottom sheet. Choosing a trip there starts the
        // booking activity by class name without finishing this screen. On a first leg the
        // fragment navigates to the detail destination instead.
        if (isSecondTripArgument) {
            val sheet = CarDetailBottomSheet()
            sheet.arguments = Bundle().apply {
                putSerializable("car_detail_param", param)
            }
            sheet.tripSelectedListener = { secondTrip ->
                val activity = requireActivity() as BelsaLorActivity
                activity.navigationModule(
                    baseModule = "id.alderia.gits",
                    targetClass = "checkout.main.BookingDetailActivity",
                    withFinish = false,
                    requestCode = 0,
                    intentParams = CarListFragmentOnItemClickListenerInvokeInlinedNavigationModuleDefaultClosure1x1x1(
                        this@CarListFragment,
                        secondTrip
                    )
                )
            }
            sheet.show(childFm, sheet.tag)
        } else {
            findNavController().navigate(
                CarListFragmentDirections.actionCarListFragmentToCarDetailFragment(
                    param
                )
            )
        }

    }

    override fun initMenu(): Int = 0

    /** Kind 2: the car list state; a new search replaces the rows, the next page adds to them. */
    override fun onAction(kind: Int, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = value as? UIState<CarListAirportResponse.CarListResult> ?: return
        // The refresh spinner stops for every received state, success or not.
        carListBinding.swipe.isRefreshing = false
        if (state.status == UIState.Status.SUCCESS) {
            // A new search (isRecall false) clears old rows first; a page load keeps them and adds
            // the new ones, and a null data list adds nothing.
            if (!carListAdapter.isRecall) carListAdapter.items.clear()
            carListAdapter.items.addAll(state.data?.data.orEmpty())
            carListAdapter.showingEmpty = false
            carListAdapter.notifyDataSetChanged()
        } else {
            // Every status other than SUCCESS shows the state's message as a toast.
            showToast(state.message)
        }
    }
}

/**
 * Builds the list's and the car detail's view models over the app's CarListService until the
 * shared DI graph is in.
 */
fun airportCarVMFactory(application: Application): ViewModelProvider.Factory {
    // One preference store and one use case are built per factory, and every view model this
    // factory creates shares them.
    val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    val useCase = CarDetailUseCase(CarListRepositoryImpl(createService(application, CarListService::class.java), preference))
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Only CarDetailVM is matched by class; any other requested class receives a
            // CarListViewModel.
            CarDetailVM::class.java -> CarDetailVM(application, CoroutineContextProvider(), useCase)
            else -> CarListViewModel(application, CoroutineContextProvider(), useCase)
        } as T
    }
}
