package id.alderia.gits.belsalor.ui.carlist.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import appdi.ApplicationModule
import appproviders.ApplicationProviderFactory
import contextproviders.ContextProviderFactory
import contracts.LocationPickerContract
import coredi.CoreModule
import coredi.CoreProviderFactory
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.setAppAttributesWithDefaults
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider
import id.alderia.gits.belsalor.databinding.CarListFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBottomSheet
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailVM
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailVMFactory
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
import nullsafety.notNull
import providers.ProviderMap
import inject.ScopedProviders
import repositoryproviders.RepositoryProviderFactory
import serviceproviders.ServiceProviderFactory
import usecaseproviders.UseCaseProviderFactory
import java.util.Locale

class CarListFragment : BaseVMFragment<CarListVM, CarListFragmentBinding>() {
    val viewModel: CarListVM by viewModels { viewModelFactory }

    val dataSearchArgument: CarListDataSearch by args("carListDataSearch")
    val secondTripDataSearch by lazy {
        arguments?.getSerializable("carListDataSearchSecondTrip") as? CarListDataSearch
    }
    val isSecondTripArgument: Boolean by args("isSecondTrip")
    @Suppress("unused")
    val firstTripArgument: AirportTrip? by args("first_trip")

    
    lateinit var carListAdapter: CarListAdapter
    lateinit var dataView: CarListDataSearch
    var loadingDialog: DatePickerHelper? = null

    val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedLocationResult)

    val airportPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(LocationPickerContract(3), ::onReceivedAirportResult)

    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        result?.let { location ->
            val binding = viewBinding
            val toolbarBinding = binding.appbarMaps
            
            // General picklist update
            if (dataView.type == AirportSearchType.FROM_AIRPORT) {
                binding.txtTo.text = location.address.notNull("")
                binding.destination.text = location.address.notNull("")
            } else if (dataView.type == AirportSearchType.TO_AIRPORT) {
                binding.txtFrom.text = location.address.notNull("")
            }
            dataView.locationAddress = location.address.notNull("")
            dataView.pickupLatitude = location.latitude.notNull(0.0)
            dataView.pickupLongitude = location.longitude.notNull(0.0)
            // Resetting distance to 0.0 after a new pickup point drops the value computed for the
            // old point; openCarDetail sends 4.0 only when distance is null, so zero is passed on
            // as it is.
            dataView.distance = 0.0
            fetchCarList(dataView, false)
        }
    }

    private fun onReceivedAirportResult(result: LocationPickerResult?) {
        result?.let { location ->
            val binding = viewBinding
            val toolbarBinding = binding.appbarMaps
            // Airport picks fill the side opposite to a location pick for the same trip type,
            // matching how onPickerFieldClicked routes each field.
            if (dataView.type == AirportSearchType.FROM_AIRPORT) {
                binding.txtFrom.text = location.name.notNull("")
            } else if (dataView.type == AirportSearchType.TO_AIRPORT) {
                binding.txtTo.text = location.name.notNull("")
                binding.destination.text = location.name.notNull("")
            }
            dataView.airportAddress = location.name.notNull("")
            dataView.airportId = location.id.notNull("")
            // Same reset as for a location pick: a new airport makes the previous distance invalid
            // before the list is fetched again.
            dataView.distance = 0.0
            fetchCarList(dataView, false)
        }
    }

    companion object
    override fun createViewModel(): CarListVM = viewModel
    override fun getUiBinding() = CarListFragmentBinding.inflate(layoutInflater)

    override fun initInjector() {
        val application = (getParentActivity() as BelsaLorActivity).application
        // Wires the module providers and builds the factory for this screen's view models
        val applicationModule = ApplicationModule(application)
        val coreModule = CoreModule()
        val contextProvider = ScopedProviders.cached(ApplicationProviderFactory(applicationModule, 0))
        val coreProvider = CoreProviderFactory(coreModule, 0)
        val applicationProvider = ScopedProviders.cached(ApplicationProviderFactory(applicationModule, 1))
        val contextBoundProvider = ContextProviderFactory(coreModule, contextProvider, 1)
        val serviceProvider = ServiceProviderFactory(contextBoundProvider, 1)
        val repositoryProvider = ScopedProviders.cached(
            RepositoryProviderFactory(applicationModule, applicationProvider, serviceProvider, 2)
        )
        val useCaseProvider = UseCaseProviderFactory(repositoryProvider, 19)
        val carListVMProvider = ScopedProviders.cached(SwitchingProvider(contextProvider, coreProvider, useCaseProvider, 1))
        val carDetailVMProvider = ScopedProviders.cached(CarDetailVMFactory(contextProvider, coreProvider, useCaseProvider))
        val providerMap = ProviderMap.Builder<Class<out ViewModel>, ViewModel>(2)
        providerMap.put(CarListVM::class.java, carListVMProvider)
        providerMap.put(CarDetailVM::class.java, carDetailVMProvider)
        // The factory is built from a map holding exactly the two view-model classes this screen
        // and its bottom sheet request; any other class asked of it has no provider.
        viewModelFactory = inject.ViewModelFactories.create(providerMap.build()) as ViewModelProvider.Factory
        // Runs only after every provider is wired, because it reads the context from the cached
        // application provider.
        ContextProviderFactory.provide(coreModule, contextProvider.get() as Context)
    }

    override fun initUiListener() = with(viewBinding) {
        imgRecentBack.setOnClickListener(CarListClickListener(this@CarListFragment, 0))
        
        txtFrom.setOnClickListener(CarListOptionClickListener(this@CarListFragment, 1))
        txtTo.setOnClickListener(CarListClickListener(this@CarListFragment, 1))
        
        linCarListSort.setOnClickListener(CarListOptionClickListener(this@CarListFragment, 2))
        linCarListFilter.setOnClickListener(CarListClickListener(this@CarListFragment, 2))
        
        changeDate.setOnClickListener(CarListOptionClickListener(this@CarListFragment, 0))
        swipe.setOnRefreshListener(CarListRefreshListener(this@CarListFragment))
    }

    override fun loadObservers(viewModel: CarListVM) {
        viewModel.carListState.observe(viewLifecycleOwner, ActionObserver(this, 2))
    }

    /**
     * isRecall is set on the adapter before the request, so the adapter knows whether the coming
     * result replaces or extends the list.
     */
    fun fetchCarList(dataSearch: CarListDataSearch, isRecall: Boolean) {
        carListAdapter.isRecall = isRecall
        viewModel.getCarList(dataSearch, isRecall)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The adapter and date helper are kept across view recreation; they are created only if
        // not yet present.
        if (!::carListAdapter.isInitialized) {
            carListAdapter = CarListAdapter(this)
        }
        if (loadingDialog == null) {
            val datePicker = DatePickerHelper(requireContext(), false)
            loadingDialog = datePicker
            // The minimum date sits one second before now so the current moment can still be
            // chosen despite the delay between this call and the picker opening.
            datePicker.setMinDate(System.currentTimeMillis() - 1000)
        }
        // Copies the argument field by field, so picker results change dataView and leave
        // dataSearchArgument as the navigation arguments gave it.
        dataView = with(dataSearchArgument) {
            CarListDataSearch(
                pickupDate, pickupTime, pickupLatitude, pickupLongitude, airportId, type, distance,
                pickupCalendar, locationAddress, airportAddress
            )
        }
        viewBinding.recyclerCar.adapter = carListAdapter
        viewBinding.nestedScrollView.setOnScrollReachedBottomListener(CarListScrollListener(this))

        with(viewBinding) {
            // The names say date, but these hold addresses: the airport is the origin for
            // FROM_AIRPORT and the destination otherwise.
            val carDate = if (dataView.type == AirportSearchType.FROM_AIRPORT) dataView.airportAddress else dataView.locationAddress
            val dropDate = if (dataView.type == AirportSearchType.FROM_AIRPORT) dataView.locationAddress else dataView.airportAddress

            txtFrom.text = carDate
            txtTo.text = dropDate
            txtSchedule.text = dataView.pickupCalendar.toNewFormat("EEE, dd MMM yyyy HH:mm", true)

            // The trip label shows only when a second trip search was passed in; on the second leg
            // the destination comes from that search, on the first from the original argument.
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

        // Starts each first launch with an empty filter, so the first fetch and any later filter
        // merge begin from defaults.
        viewModel.filterModelEvent.j(FilterModel())
        fetchCarList(dataView, false)
    }

    override fun onReExecute() {
        controller?.let { navController ->
            navController.f()?.savedStateHandle?.apply {
                getLiveData<FilterModel>("filterData").observe(viewLifecycleOwner) { filter ->
                    filter?.let { model ->
                        val filterEvent = viewModel.filterModelEvent
                        // Returned filter values are copied onto the current filter object instead
                        // of replacing it, keeping any fields the filter screen does not send. If
                        // no filter is set yet, null is emitted.
                        val currentFilter = filterEvent.value?.apply {
                            vendorFilter = model.vendorFilter
                            carTypeFilter = model.carTypeFilter
                            transmissionFilter = model.transmissionFilter
                            capacityFilter = model.capacityFilter
                            minPriceFilter = model.minPriceFilter
                            maxPriceFilter = model.maxPriceFilter
                        }
                        filterEvent.j(currentFilter)
                        // Both filter and sort changes reload from the first page, never
                        // appending, since isRecall is false here and again inside fetchCarList.
                        carListAdapter.isRecall = false
                        fetchCarList(dataView, false)
                    }
                }
                getLiveData<String>("sort").observe(viewLifecycleOwner) { sort ->
                    sort?.let {
                        viewModel.sortEvent.j(it)
                        carListAdapter.isRecall = false
                        fetchCarList(dataView, false)
                    }
                }
            }
        }
    }

    fun launchAirportPicker() {
        // recentType 1 selects the airport recents and 0 the location recents; both open the
        // picker without going straight to the map.
        airportPickerLauncher.launch(hashMapOf("recentType" to 1, "direct_open_map" to 0))
    }

    fun launchLocationPicker() {
        locationPickerLauncher.launch(hashMapOf("recentType" to 0, "direct_open_map" to 0))
    }

    /**
     * Which picker a field opens depends on trip direction: the airport side gets the airport
     * picker and the other side the location picker. Unknown ids or other types do nothing.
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

    fun openCarDetail(data: CarListAirportResponse.CarListData) = with(data) {
        requireContext().setAppAttributesWithDefaults("Airport Transfer", carName.orEmpty(), rentalName.orEmpty())

        val param = CarDetailParam(
            carId.notNull(""),
            dataView.pickupDate,
            dataView.pickupTime,
            dataView.pickupLatitude,
            dataView.pickupLongitude,
            dataView.airportId,
            dataView.airportAddress,
            dataView.type.name.lowercase(Locale.getDefault()).replace("_airport", ""),
            dataView.distance.notNull(4.0),
            dataView.locationAddress,
            secondTripDataSearch
        )

        // On the second leg the detail opens as a bottom sheet whose selection goes straight to
        // booking; on the first leg it navigates to the detail screen.
        if (isSecondTripArgument) {
            val sheet = CarDetailBottomSheet()
            sheet.arguments = Bundle().apply {
                putSerializable("car_detail_param", param)
            }
            // The listener captures this fragment and the selected trip so both legs reach the
            // booking screen together.
            sheet.tripSelectedListener = { secondTrip ->
                val activity = requireActivity() as BelsaLorActivity
                activity.navigationModule(
                    moduleName = "id.alderia.gits",
                    selector = "checkout.main.BookingDetailActivity",
                    isFinish = false,
                    requestCode = 0,
                    input = CarListFragmentOnItemClickListenerInvokeInlinedNavigationModuleDefaultClosure1x1x1(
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
}
