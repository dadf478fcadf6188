/*
 * Shows the car list for a car-only rental search, backed by a CarRentalCarListVM that is shared
 * with the host activity. onFirstLaunch seeds the VM's car-only filter, either from a serialized
 * search in the arguments or from the nav-arg filter model. It also fills in the date and location
 * header and wires up paging, pull-to-refresh and the brand and transmission filters. The date
 * dialog, the location picker and the transmission picker all change the filter only through
 * updateCarOnlyFilter. loadObservers attaches observers to the filter, the car list and the
 * verification data, and tapping a car opens either the car detail or a rental list sheet.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import contracts.ResultContract
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarListCarOnlyV2Binding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.presentation.adapter.CarAdapter
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListQuickFilterFragment
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog
import id.gits.core.base.BaseVM
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.location.utils.LocationPickerResult
import kotlinx.coroutines.launch
import app.util.date.highlightText
import app.util.date.parseDate
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class CarListCarOnlyV2Fragment :
    BaseVMFragment() {

    /**
     * Scoped to the activity through activityViewModels, so page number and filter state live as
     * long as the activity, not this fragment; the factory lambda runs only on first access.
     */
    val viewModel by activityViewModels<CarRentalCarListVM> { viewModelFactory }
    private val args by navArgs<CarRentalCarListFragmentArgs>()

    /**
     * When the nav args carry a preselected rental, a tap opens the car detail for that rental;
     * otherwise it shows a rental list sheet for the tapped car.
     */
    val carAdapter = CarAdapter { car ->
        if (args.filterModel?.rental != null) {
            // A tap before any car-only filter exists is ignored.
            val filterState = viewModel.carOnlyFilter.value ?: return@CarAdapter
            // Dates, pickup and type fields come from the current filter; modelName, modelId and
            // variantId come from the tapped car; the Brand carries only the model's brand name,
            // with its other fields passed empty.
            CarDetailV2Activity.start(
                context = requireContext(),
                rentalId = filterState.rentalId,
                filter = RentalFilter(
                    startDate = filterState.startDate,
                    endDate = filterState.endDate,
                    hour = filterState.hour,
                    pickupLatitude = filterState.pickupLatitude,
                    pickupLongitude = filterState.pickupLongitude,
                    pickupAddress = filterState.pickupAddress,
                    pickupTime = filterState.pickupTime,
                    type = filterState.type,
                    packageType = filterState.packageType,
                    delivery = filterState.delivery,
                    brand = Brand("", filterState.model?.brandName ?: "", "", ""),
                    model = filterState.model,
                    modelName = car.modelName,
                    modelId = car.modelId,
                    variantId = car.variantId,
                    transmission = filterState.transmission
                )
            )
        } else {
            // The filter handed to the sheet has its transmission replaced by the car's own; with
            // no filter yet, null is passed.
            RentalListFragment.newInstance(
                car,
                viewModel.carOnlyFilter.value?.copy(transmission = car.modelTransmission)
            ).show(childFragmentManager, RentalListFragment::class.simpleName)
        }
    }

    /**
     * Registered as a property so the launcher exists before the fragment starts, as the Activity
     * Result API requires; results arrive in onLocationReceived.
     */
    private val locationPickerLauncher = registerForActivityResult(ResultContract(3), ::onLocationReceived)

    // Applies the picked location to the car-only filter.
    private fun onLocationReceived(result: LocationPickerResult?) {
        // A null result leaves the filter untouched.
        if (result != null) {
            viewModel.updateCarOnlyFilter(CarListCarOnlyV2FragmentOnLocationReceivedClosure1x1(result, this))
        }
    }

    /**
     * The cast means this fragment can only be injected while hosted by CarRentalActivity; any
     * other host fails here.
     */
    override fun initInjector() {
        CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .inject(this)
    }

    override fun getUiBinding() = FragmentCarListCarOnlyV2Binding.inflate(layoutInflater)

    override fun initUiListener() {
        // Same binding type that getUiBinding inflates.
        with(viewBinding as FragmentCarListCarOnlyV2Binding) {
            ivBack.setOnClickListener {
                requireActivity().finish()
            }
            // The dialog is prefilled from the current filter, with missing values passed as empty
            // strings. The filter captured here is the one whose pickupAddress the confirm
            // callback shows, even if the filter changes while the dialog is open.
            tvDateTime.setOnClickListener {
                val filter = viewModel.carOnlyFilter.value
                BookingDetailChangeDateDialog.newInstance(
                    pickupStartDate = filter?.startDate.orEmpty(),
                    pickupEndDate = filter?.endDate.orEmpty(),
                    pickupTime = filter?.pickupTime.orEmpty()
                ).apply {
                    confirmCallback = CarListCarOnlyV2FragmentChangeBookingDetailChangeDateDialogClosure(
                        filter,
                        this@CarListCarOnlyV2Fragment
                    )
                }.show(childFragmentManager, BookingDetailChangeDateDialog::class.java.simpleName)
            }
            tvLocation.setOnClickListener {
                // The picker is launched with an empty input map.
                locationPickerLauncher.launch(HashMap())
            }
            llVerificationView.setOnClickListener { }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed and
     * re-added with the next view.
     */
    override fun loadObservers(vm: BaseVM) {
        val viewModel = vm as CarRentalCarListVM
        viewModel.verificationLiveData.observe(
            viewLifecycleOwner,
            CarListCarOnlyV2FragmentLoadObserversClosure1x1(this)
        )
        viewModel.carOnlyFilter.observe(
            viewLifecycleOwner,
            CarListCarOnlyV2FragmentLoadObserversClosure1x2(viewModel, this)
        )
        viewModel.carOnlyLiveData.observe(
            viewLifecycleOwner,
            CarListCarOnlyV2FragmentLoadObserversClosure1x3(this)
        )
    }

    /**
     * Hands the base class the activity-scoped instance instead of creating a new one.
     */
    override fun createViewModel(): CarRentalCarListVM = viewModel

    override fun initMenu(): Int = 0

    /**
     * Public so the date-dialog callback can refresh the header; callers pass display-ready
     * strings, which fill the format string in the order start date, end date, pickup time.
     */
    fun setDateTimeAndLocation(startDate: String, endDate: String, pickupTime: String, address: String) {
        with(viewBinding as FragmentCarListCarOnlyV2Binding) {
            tvDateTime.text = getString(R.string.car_list_date_location_filter_v2, startDate, endDate, pickupTime)
            tvLocation.text = address
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        with(viewModel) {
            // Reset before any fetch, because the shared VM may still hold a later page from an
            // earlier visit.
            carOnlyPageNumber = 1
            AnalyticsTracker.trackProductListPage(
                context = requireContext(),
                features = "car_only",
                bookingDuration = args.filterModel?.rentDuration.orZero(),
                bookingStartDate = args.filterModel?.startDate.orEmpty().parseDate("yyyy-MM-dd"),
                bookingStartTime = args.filterModel?.pickupTime.orEmpty(),
                pickupLocation = args.filterModel?.address.orEmpty(),
                bookingEndDate = args.filterModel?.endDate.orEmpty().parseDate("yyyy-MM-dd")
            )
        }

        // A serialized search in the arguments takes precedence over the nav-arg filter model.
        val isReSearch = arguments?.getSerializable("carListDataSearch") != null
        if (isReSearch) {
            val carListDataSearchCarRental =
                arguments?.getSerializable("carListDataSearch") as CarListDataSearchCarRental
            // Each timestamp is converted twice: to "dd MMM yyyy" for the header and to
            // "yyyy-MM-dd" for the filter.
            val startDate = carListDataSearchCarRental.startDate.toNewFormat(
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                toFormat = "dd MMM yyyy",
                true
            )
            val endDate = carListDataSearchCarRental.endDate.toNewFormat(
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                toFormat = "dd MMM yyyy",
                true
            )
            val startDateFilterValue = carListDataSearchCarRental.startDate.toNewFormat(
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                toFormat = "yyyy-MM-dd",
                true
            )
            val endDateFilterValue = carListDataSearchCarRental.endDate.toNewFormat(
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                toFormat = "yyyy-MM-dd",
                true
            )
            val startTimeView = carListDataSearchCarRental.pickupTime
            val latitude = carListDataSearchCarRental.addressLatitude
            val longitude = carListDataSearchCarRental.addressLongitude
            val address = carListDataSearchCarRental.address
            // Null goes where the other path passes the preselected rental id, so a re-search is
            // never tied to one rental.
            viewModel.updateCarOnlyFilter(
                CarListCarOnlyV2FragmentSetInitialFilterClosure(
                    startDateFilterValue,
                    endDateFilterValue,
                    latitude,
                    longitude,
                    address,
                    startTimeView,
                    null
                )
            )
            setDateTimeAndLocation(
                startDate,
                endDate,
                carListDataSearchCarRental.pickupTime,
                carListDataSearchCarRental.address
            )
        } else {
            // Without a filter model, nothing is seeded and the header keeps its layout text.
            args.filterModel?.run {
                val startDateText = startDate.toNewFormat(
                    fromFormat = "yyyy-MM-dd",
                    toFormat = "dd MMM yyyy",
                    true
                )
                val endDateText = endDate.toNewFormat(
                    fromFormat = "yyyy-MM-dd",
                    toFormat = "dd MMM yyyy",
                    true
                )
                // Same input and output pattern, so the value only goes through a parse and
                // re-format in "yyyy-MM-dd".
                val startDateFilterValue = startDate.toNewFormat(
                    fromFormat = "yyyy-MM-dd",
                    toFormat = "yyyy-MM-dd",
                    true
                )
                val endDateFilterValue = endDate.toNewFormat(
                    fromFormat = "yyyy-MM-dd",
                    toFormat = "yyyy-MM-dd",
                    true
                )
                val rentalStartTime = pickupTime

                viewModel.updateCarOnlyFilter(
                    CarListCarOnlyV2FragmentSetInitialFilterClosure(
                        startDateFilterValue,
                        endDateFilterValue,
                        pickupLatLng.latitude,
                        pickupLatLng.longitude,
                        address,
                        rentalStartTime,
                        args.filterModel?.rental?.rentalId
                    )
                )
                setDateTimeAndLocation(startDateText, endDateText, pickupTime, address)
            }
        }

        with(viewBinding as FragmentCarListCarOnlyV2Binding) {
            rvCar.adapter = carAdapter
            // Loads the next page only when viewModel.isLastPage is false, and shows a loading row
            // first.
            nestedScrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
                override fun onScrollReachedBottom() {
                    if (!viewModel.isLastPage) {
                        carAdapter.addLoading()
                        viewModel.carOnlyFilter.value?.let { viewModel.getCarOnlyList(it) }
                    }
                }
            })
            swipeRefreshLayout.setOnRefreshListener {
                // A refresh restarts at page 1 with the current filter; with no filter set,
                // nothing is fetched.
                viewModel.carOnlyPageNumber = 1
                viewModel.carOnlyFilter.value?.let { viewModel.getCarOnlyList(it) }
            }
            cvFilter.setOnClickListener {
                // restoreSelection asks the brand dialog to reopen with the previous selection.
                CarBrandFilterFragment.newInstance(restoreSelection = true)
                    .show(childFragmentManager, CarBrandFilterFragment::class.java.simpleName)
            }
            cvTransmission.setOnClickListener {
                // The transmission quick filter: the options of R.array.transmission_type, the first
                // of which ("all") clears the filter.
                val options = resources.getStringArray(R.array.transmission_type).toList()
                // Index-aligned with options. For a filter transmission of "manual", indexOf gives
                // 2, so options[2] is preselected. An unknown or absent value also falls back to
                // options.first(). Picking an index beyond values gives null, which clears the
                // filter like "all".
                val values = listOf(null, "automatic", "manual")
                CarListQuickFilterFragment.newInstance(
                    getString(R.string.txt_filter_title_transmission),
                    ArrayList(options),
                    options.getOrElse(values.indexOf(viewModel.carOnlyFilter.value?.transmission)) { options.first() }
                ) { _, index ->
                    val newValue = values.getOrNull(index)
                    // A filter that is still null stays null.
                    viewModel.updateCarOnlyFilter { oldValue -> oldValue?.copy(transmission = newValue) }
                }.show(childFragmentManager, CarListQuickFilterFragment::class.java.simpleName)
            }
        }

        with(viewModel) {
            // Runs in viewModelScope, so the verification check is not cancelled with this
            // fragment's view.
            viewModelScope.launch(block = CarRentalCarListVMCheckVerificationDataClosure(this, requireContext()))
        }

        // For a preselected rental, the generic result title is replaced by one with the rental
        // name highlighted; a missing name becomes an empty string.
        if (args.filterModel?.rental != null) {
            with(viewBinding as FragmentCarListCarOnlyV2Binding) {
                tvSearchResult.hide()
                tvSearchResultRental.show()
                val rentalName = args.filterModel?.rental?.rentalName ?: ""
                tvSearchResultRental.text =
                    getString(R.string.car_list_search_result_rental, rentalName).highlightText(rentalName)
            }
        }
    }

    /**
     * Nothing is re-run on re-execution.
     */
    override fun onReExecute() = Unit
}
