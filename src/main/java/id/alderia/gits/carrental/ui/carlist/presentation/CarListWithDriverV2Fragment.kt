/*
 * Shows a with-driver car list split into two tabbed pages, all-in and basic, and keeps the
 * booking dates, time and pickup location for both in the activity-scoped view model. On first
 * launch it fills both package filters from search data or navigation args, shows the summary
 * text, and opens the tab for the requested package. Tapping the date text opens a change-date
 * dialog, and tapping the location opens a picker; both results redisplay the summary and push the
 * new values through setInitialFilter. Both filters are written together, so the two pages share
 * dates, time and location and differ only in package type.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import app.util.date.parseDate


import com.google.android.material.tabs.TabLayoutMediator

import contract.PickerResultContract





import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarListWithDriverV2Binding
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.CarWithDriverPackage
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalAllInFragment
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalBasicFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toReadableDate
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.component.OptionPagerAdapter
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog

import java.util.HashMap






internal class CarListWithDriverV2Fragment : BaseVMFragment() {

    /**
     * Tab to open on first launch: 0 for the all-in page, 1 for the basic page, following the
     * order of fragments. It stays 0 unless search data names the basic package.
     */
    private var optionIndex = 0

    /**
     * Scoped to the host activity, so the filters and page counters outlive this fragment and are
     * the same instance any other activityViewModels caller in that activity gets.
     */
    private val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }
    private val args: CarRentalCarListFragmentArgs by navArgs()

    /**
     * Position in this list is the tab index used by optionIndex and vpOption.currentItem, so
     * reordering it changes which package each index opens.
     */
    private val fragments = listOf<Fragment>(
        CarRentalAllInFragment(),
        CarRentalBasicFragment()
    )

    private val optionAdapter by lazy { OptionPagerAdapter(this, fragments) }

    /**
     * Registered in a field initializer because registration has to happen before the fragment is
     * created; the tvLocation click only launches it.
     */
    private val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(PickerResultContract(3)) { result: LocationPickerResult? ->
            result?.let {
                // Dates and time come from the all-in filter, while the date dialog reads the
                // basic one; they match because setInitialFilter writes both together.
                val filter = viewModel.carWithDriverAllInFilter.value
                with (this) {
                    showBookingDetail(
                        filter?.startDate?.toReadableDate().orEmpty(),
                        filter?.endDate?.toReadableDate().orEmpty(),
                        filter?.pickupTime.orEmpty(),
                        it.address
                    )
                    // Only the rental id, coordinates and address are passed, so dates and time
                    // keep their current values, while rentalName is reset to null.
                    setInitialFilter(rentalId = filter?.rentalId, pickupLatitude = it.latitude, pickupLongitude = it.longitude, pickupAddress = it.address)
                }
            }
        }

    override fun onReExecute() {}

    // Builds the dependency graph behind the car list view model factory
    override fun initInjector() {
        // The cast requires a CarRentalActivity host; any other host makes it throw.
        CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .inject(this)
    }

    override fun loadObservers(vm: BaseVM) {
        // Only asserts the type by casting; no observers are registered here.
        vm as CarRentalCarListVM
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun initUiListener() {
        with (viewBinding as FragmentCarListWithDriverV2Binding) {
            ivBack.setOnClickListener { activity?.onBackPressed() }
            tvDateTime.setOnClickListener {
                // The filter is read at click time and handed to the callback, which uses its
                // address and rental id once the dialog confirms.
                val filter = viewModel.carWithDriverBasicFilter.value
                BookingDetailChangeDateDialog.newInstance(
                    pickupStartDate = filter?.startDate,
                    pickupEndDate = filter?.endDate,
                    pickupTime = filter?.pickupTime
                ).apply {
                    confirmCallback = CarListWithDriverV2FragmentChangeBookingDetailChangeDateDialogClosure(filter, this@CarListWithDriverV2Fragment)
                }.show(childFragmentManager, BookingDetailChangeDateDialog::class.java.name)
            }
            tvLocation.setOnClickListener { locationPickerLauncher.launch(HashMap()) }
        }
    }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentCarListWithDriverV2Binding.inflate(layoutInflater)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Both package lists restart from their first page, since the activity-scoped view model
        // may still hold counters from an earlier visit.
        viewModel.carWithDriverAllInPage = 1
        viewModel.carWithDriverBasicPage = 1

        with (args.filterModel) {
            AnalyticsTracker.trackProductListPage(
                context = requireContext(),
                features = "car_driver",
                bookingDuration = this?.rentDuration.orZero(),
                bookingStartDate = this?.startDate.orEmpty().parseDate("yyyy-MM-dd"),
                bookingEndDate = this?.startDate.orEmpty().parseDate("yyyy-MM-dd"),
                bookingStartTime = this?.pickupTime.orEmpty(),
                pickupLocation = this?.address.orEmpty()
            )
        }

        // Search data takes priority over args.filterModel; with neither, no filter is set and the
        // summary text is not filled in.
        if (arguments?.getSerializable("carListDataSearch").isNotNull()) {
            val searchData = arguments?.getSerializable("carListDataSearch") as CarListDataSearchCarRental
            // An unknown or missing packageType falls back to all-in; for example, a value
            // matching PACKAGE_CAR_DRIVER_BASIC gives optionIndex 1 and the basic tab opens.
            val packageType = CarWithDriverPackage.values().firstOrNull { it.value == searchData.packageType }
            optionIndex = when (packageType ?: CarWithDriverPackage.PACKAGE_CAR_DRIVER_ALL_IN) {
                CarWithDriverPackage.PACKAGE_CAR_DRIVER_ALL_IN -> 0
                CarWithDriverPackage.PACKAGE_CAR_DRIVER_BASIC -> 1
            }
            // Search timestamps arrive as ISO strings with a trailing Z; the summary text gets dd
            // MMM yyyy while the filters get plain yyyy-MM-dd.
            val bookingStart = searchData.startDate.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy", useTimezone = true)
            val bookingEnd = searchData.endDate.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy", useTimezone = true)
            setInitialFilter(
                startDate = searchData.startDate.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", useTimezone = true),
                endDate = searchData.endDate.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", useTimezone = true),
                pickupTime = searchData.pickupTime,
                pickupLatitude = searchData.addressLatitude,
                pickupLongitude = searchData.addressLongitude,
                pickupAddress = searchData.address
            )
            showBookingDetail(bookingStart, bookingEnd, searchData.pickupTime, searchData.address)
        } else if (args.filterModel != null) {
            with (requireNotNull(args.filterModel)) {
                // Args dates are already yyyy-MM-dd, so the filter values pass through toNewFormat
                // with the same pattern on both sides.
                val bookingStart = this.startDate.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", useTimezone = true)
                val bookingEnd = this.endDate.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", useTimezone = true)
                setInitialFilter(
                    startDate = this.startDate.toNewFormat("yyyy-MM-dd", "yyyy-MM-dd", useTimezone = true),
                    endDate = this.endDate.toNewFormat("yyyy-MM-dd", "yyyy-MM-dd", useTimezone = true),
                    pickupTime = this.pickupTime,
                    pickupLatitude = this.pickupLatLng.latitude,
                    pickupLongitude = this.pickupLatLng.longitude,
                    pickupAddress = this.address,
                    rentalId = args.filterModel?.rental?.rentalId,
                    rentalName = args.filterModel?.rental?.rentalName
                )
                showBookingDetail(bookingStart, bookingEnd, this.pickupTime, this.address)
            }
        }
        with (viewBinding as FragmentCarListWithDriverV2Binding) {
            // The adapter has to be in place before currentItem is set, because ViewPager2 ignores
            // a page change while it has no adapter.
            vpOption.adapter = optionAdapter
            TabLayoutMediator(tlOption, vpOption, OptionTabConfigurator(this@CarListWithDriverV2Fragment)).attach()
            vpOption.currentItem = optionIndex
        }
    }

    /**
     * Merges the given values into both package filters: a non-null argument replaces the old
     * field, a null one keeps it, and with no filter yet a new CarFilter is built from the
     * arguments alone. hour is always 12 and type is fixed; only packageType differs between the
     * two. rentalId and rentalName are assigned without fallback, so a caller that omits them
     * clears them.
     */
    fun setInitialFilter(
        startDate: String? = null,
        endDate: String? = null,
        pickupTime: String? = null,
        pickupLatitude: Double? = null,
        pickupLongitude: Double? = null,
        pickupAddress: String? = null,
        rentalId: String? = null,
        rentalName: String? = null
    ) {
        viewModel.updateCarWithDriverAllInFilter {
            it?.copy(
                startDate = startDate ?: it.startDate,
                endDate = endDate ?: it.endDate,
                hour = 12,
                pickupLatitude = pickupLatitude ?: it.pickupLatitude,
                pickupLongitude = pickupLongitude ?: it.pickupLongitude,
                pickupAddress = pickupAddress ?: it.pickupAddress,
                pickupTime = pickupTime ?: it.pickupTime,
                type = "PACKAGE_CAR_DRIVER",
                packageType = "ALL_IN",
                rentalId = rentalId,
                rentalName = rentalName
            ) ?: CarFilter(
                startDate = startDate,
                endDate = endDate,
                hour = 12,
                pickupLatitude = pickupLatitude,
                pickupLongitude = pickupLongitude,
                pickupAddress = pickupAddress,
                pickupTime = pickupTime,
                type = "PACKAGE_CAR_DRIVER",
                packageType = "ALL_IN",
                rentalId = rentalId,
                rentalName = rentalName
            )
        }

        viewModel.updateCarWithDriverBasicFilter {
            it?.copy(
                startDate = startDate ?: it.startDate,
                endDate = endDate ?: it.endDate,
                hour = 12,
                pickupLatitude = pickupLatitude ?: it.pickupLatitude,
                pickupLongitude = pickupLongitude ?: it.pickupLongitude,
                pickupAddress = pickupAddress ?: it.pickupAddress,
                pickupTime = pickupTime ?: it.pickupTime,
                type = "PACKAGE_CAR_DRIVER",
                packageType = "BASIC",
                rentalId = rentalId,
                rentalName = rentalName
            ) ?: CarFilter(
                startDate = startDate,
                endDate = endDate,
                hour = 12,
                pickupLatitude = pickupLatitude,
                pickupLongitude = pickupLongitude,
                pickupAddress = pickupAddress,
                pickupTime = pickupTime,
                type = "PACKAGE_CAR_DRIVER",
                packageType = "BASIC",
                rentalId = rentalId,
                rentalName = rentalName
            )
        }
    }

    fun showBookingDetail(
        bookingStart: String?,
        bookingEnd: String?,
        pickupTime: String?,
        pickupAddress: String?
    ) {
        with (viewBinding as FragmentCarListWithDriverV2Binding) {
            tvDateTime.text = getString(R.string.holder_booking_date_time_detail, bookingStart, bookingEnd, pickupTime)
            // The address is set as given, so a null pickupAddress leaves the location text empty.
            tvLocation.text = pickupAddress
        }
    }
}
