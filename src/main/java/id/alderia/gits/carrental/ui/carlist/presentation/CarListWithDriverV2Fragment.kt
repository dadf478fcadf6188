package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import app.util.date.parseDateWithOffset

import binding.ModuleBindingFactory

import com.google.android.material.tabs.TabLayoutMediator

import contract.PickerResultContract

import dagger.internal.DoubleCheck

import datasource.DataSourceFactory

import di.ContextModule

import factory.ProviderFactory

import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.authentication.ui.register.presentation.DependencyProvider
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

import java.util.HashMap

import module.BaseModule
import module.BaseModuleProvider

import provision.ContextProvisionFactory

import repository.RepositoryFactory

import source.ContextSourceFactory

import usecase.UseCaseFactory

internal class CarListWithDriverV2Fragment : BaseVMFragment() {

    private var optionIndex = 0

    /**
     * Scoped to the activity, so the filters and pages here are shared with the two tab fragments
     * and outlive this fragment.
     */
    private val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }
    private val args: CarListWithDriverV2FragmentArgs by navArgs()

    /**
     * The order fixes the tab index: 0 is all-in, 1 is basic, matching optionIndex below.
     */
    private val fragments = listOf<Fragment>(
        CarRentalAllInFragment(),
        CarRentalBasicFragment()
    )

    private val optionAdapter by lazy { OptionPagerAdapter(this, fragments) }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(PickerResultContract(3)) { result: LocationPickerResult? ->
            result?.let {
                // The new pickup point keeps the dates and time already held in the all-in filter;
                // only location fields come from the picker.
                val filter = viewModel.carWithDriverAllInFilter.value
                with (this) {
                    showBookingDetail(
                        filter?.startDate?.toReadableDate().orEmpty(),
                        filter?.endDate?.toReadableDate().orEmpty(),
                        filter?.pickupTime.orEmpty(),
                        filter?.pickupAddress.orEmpty()
                    )
                    // rentalId is carried over from the all-in filter, while rentalName is not
                    // passed, so setInitialFilter resets it to null on both filters.
                    setInitialFilter(rentalId = filter?.rentalId, pickupLatitude = it.latitude, pickupLongitude = it.longitude, pickupAddress = it.address)
                }
            }
        }

    override fun onReExecute() {}

    // Builds the dependency graph behind the car list view model factory
    override fun initInjector() {
        // Uses the application context so the built providers do not hold the activity.
        val applicationContext = (getParentActivity() as CarRentalActivity).applicationContext
        val contextModule = ContextModule(applicationContext)
        val baseModule = BaseModule()
        val firstProvider = DoubleCheck.provider(ContextProvisionFactory(contextModule, 0))
        val bindingFactory = ModuleBindingFactory(baseModule, firstProvider, 1)
        val boundProvider = ProviderFactory(bindingFactory, 1)
        val baseModuleProvider = BaseModuleProvider(baseModule, 0)
        val secondProvider = DoubleCheck.provider(ContextProvisionFactory(contextModule, 2))
        val secondSource = DoubleCheck.provider(ContextSourceFactory(contextModule, secondProvider, 13))
        val thirdProvider = DoubleCheck.provider(ContextProvisionFactory(contextModule, 1))
        val thirdSource = DoubleCheck.provider(ContextSourceFactory(contextModule, thirdProvider, 12))
        val repository = DoubleCheck.provider(RepositoryFactory(contextModule, secondSource, thirdSource))
        val moduleProvider = DoubleCheck.provider(ProviderFactory(contextModule, 12))
        val dataSource = DoubleCheck.provider(DataSourceFactory(contextModule, moduleProvider, 11))
        val fourthProvider = DoubleCheck.provider(ContextProvisionFactory(contextModule, 3))
        val fourthSource = DoubleCheck.provider(ContextSourceFactory(contextModule, fourthProvider, 14))
        val useCase = UseCaseFactory(fourthSource, dataSource)
        val dependencyProvider = DependencyProvider(firstProvider, boundProvider, baseModuleProvider, repository, useCase)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(CarRentalCarListVM::class.java, DoubleCheck.provider(dependencyProvider))) as ViewModelProvider.Factory
    }

    override fun loadObservers(vm: BaseVM) {
        vm as CarRentalCarListVM
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun initUiListener() {
        with (viewBinding as FragmentCarListWithDriverV2Binding) {
            ivBack.setOnClickListener { activity?.onBackPressed() }
            tvDateTime.setOnClickListener {
                ChangeDateBottomSheetDialog(
                    filter = viewModel.carWithDriverBasicFilter.value?.let {
                        CarFilter(
                            startDate = it.startDate,
                            endDate = it.endDate
                        )
                    },
                    isOnlyDate = false,
                    payload = it.tag,
                    callback = CarListWithDriverV2FragmentChangeBookingDetailChangeDateDialogClosure(viewModel.carWithDriverBasicFilter.value, this@CarListWithDriverV2Fragment)
                ).show(childFragmentManager, ChangeDateBottomSheetDialog::class.java.name)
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
        // Both tabs restart paging from page 1 on first launch, since the view model is
        // activity-scoped and keeps its page counters across fragment instances.
        viewModel.carWithDriverAllInPage = 1
        viewModel.carWithDriverBasicPage = 1

        with (args.filterModel) {
            AnalyticsTracker.trackProductListPage(
                context = requireContext(),
                type = "car_driver",
                rentalType = this?.rentalType.orZero(),
                startDate = this?.startDate.orEmpty().parseDateWithOffset("yyyy-MM-dd", 0L),
                endDate = this?.startDate.orEmpty().parseDateWithOffset("yyyy-MM-dd", 0L),
                startTime = this?.pickupTime.orEmpty(),
                pickupLocation = this?.pickupAddress.orEmpty()
            )
        }

        // Search data from the bundle takes priority over the navigation filter model; with
        // neither, the filters stay untouched.
        if (arguments?.getSerializable("carListDataSearch").isNotNull()) {
            val searchData = arguments?.getSerializable("carListDataSearch") as CarListDataSearchCarRental
            val packageType = CarWithDriverPackage.values().firstOrNull { it.value == searchData.packageType }
            // A search type that matches no package falls back to the all-in tab, and the when
            // needs no else because both enum values are covered.
            optionIndex = when (packageType.orDefault(CarWithDriverPackage.PACKAGE_CAR_DRIVER_ALL_IN)) {
                CarWithDriverPackage.PACKAGE_CAR_DRIVER_ALL_IN -> 0
                CarWithDriverPackage.PACKAGE_CAR_DRIVER_BASIC -> 1
            }
            // Converts ISO timestamps, e.g. "2024-05-01T17:00:00.000Z", to "dd MMM yyyy" for
            // display, with timezone applied.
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
                val bookingStart = this.startDate.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", useTimezone = true)
                val bookingEnd = this.endDate.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", useTimezone = true)
                setInitialFilter(
                    startDate = this.startDate.toNewFormat("yyyy-MM-dd", "yyyy-MM-dd", useTimezone = true),
                    endDate = this.endDate.toNewFormat("yyyy-MM-dd", "yyyy-MM-dd", useTimezone = true),
                    pickupTime = this.pickupTime,
                    pickupLatitude = this.location.latitude,
                    pickupLongitude = this.location.longitude,
                    pickupAddress = this.pickupAddress,
                    rentalId = args.filterModel?.rental?.id,
                    rentalName = args.filterModel?.rental?.name
                )
                showBookingDetail(bookingStart, bookingEnd, this.pickupTime, this.pickupAddress)
            }
        }
        with (viewBinding as FragmentCarListWithDriverV2Binding) {
            vpOption.adapter = optionAdapter
            TabLayoutMediator(tlOption, vpOption, OptionTabConfigurator(this@CarListWithDriverV2Fragment)).attach()
            // Selected after attaching the mediator so the tab strip and pager agree on the
            // starting page.
            vpOption.currentItem = optionIndex
        }
    }

    /**
     * Null arguments keep the current filter value, except rentalId and rentalName, which are
     * always overwritten, so omitting them clears them. Both filters get the same values and
     * differ only in packageTier; hour is always reset to 12.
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
            // When no filter exists yet, a fresh one is built where null arguments simply stay
            // null.
            it?.copy(
                startDate = startDate ?: it.startDate,
                endDate = endDate ?: it.endDate,
                hour = 12,
                pickupLatitude = pickupLatitude ?: it.pickupLatitude,
                pickupLongitude = pickupLongitude ?: it.pickupLongitude,
                pickupAddress = pickupAddress ?: it.pickupAddress,
                pickupTime = pickupTime ?: it.pickupTime,
                type = "PACKAGE_CAR_DRIVER",
                packageTier = "ALL_IN",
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
                packageTier = "ALL_IN",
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
                packageTier = "BASIC",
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
                packageTier = "BASIC",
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
            // Any null argument is formatted by the string resource as the text "null".
            tvDateTime.text = getString(R.string.holder_booking_date_time_detail, bookingStart, bookingEnd, pickupTime)
            tvLocation.text = pickupAddress
        }
    }
}
