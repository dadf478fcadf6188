/*
 * Shows the with-driver car list in a tab: a RecyclerView is bound to a WithDriverAdapter, and
 * three filter chips (seats, package, service) open quick-filter dialogs whose choices are written
 * into the activity-scoped view model's driverFilterLiveData. The fragment observes that LiveData,
 * so each reassignment of its value runs onDriverFilter, which reloads page 1. Scrolling to the
 * bottom asks for more data, and swipe-to-refresh reloads page 1. filterState only holds the chip
 * text, while the view model's filter holds the values sent to the API, so each choice updates
 * both. Injection in onCreate must happen before the factory, preference, token or view model are
 * used.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.carlist.model.CarBase
import app.carlist.model.CarListV2
import app.carlist.model.FilterWithDriver
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.carrental.PackageModelCarWithDriver
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListWithdriverFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailActivity
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.toCarDetailFilter
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListQuickFilterFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import java.util.Locale
import javax.inject.Inject
import prefs.PreferenceStore

class CarListWithDriverFragment : Fragment() {

    /**
     * Set by inject in onCreate; the activityViewModels delegate reads it lazily, so touching
     * viewModel before injection fails on an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: PreferenceStore

    lateinit var viewBinding: CarListWithdriverFragmentBinding
    lateinit var carListItemAdapter: WithDriverAdapter

    /**
     * Built once on first access from the stored "token" preference, so a token changed later is
     * not seen by this fragment instance.
     */
    private val token by lazy {
        "Bearer ${preference.get<String>("token", "")}"
    }
    /**
     * Scoped to the host activity, so the filter and list LiveData are shared with other fragments
     * of that activity and outlive this fragment's view.
     */
    private val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }

    /**
     * Hour values per service type; showDialogPackage turns them into labels with getPackageLabel,
     * and an empty list gives a dialog with no options.
     */
    val allInLabelIds = ArrayList<Int>()
    val basicLabelIds = ArrayList<Int>()
    val packageLabelIds = ArrayList<Int>()

    /**
     * Replaced through copy on every change rather than mutated; refreshFilterLabels copies it to
     * the chips.
     */
    var filterState: FilterWithDriver = FilterWithDriver()

    /**
     * 24 hours maps to the single-day label; any other value, e.g. 12, is formatted into
     * car_package with "12".
     */
    private fun getPackageLabel(hours: Int): String {

        return if (hours == 24) {
            getString(R.string.label_single_day)
        } else {
            getString(R.string.car_package, hours.toString())
        }
    }

    fun getCarListViewModel(): CarRentalCarListVM {
        return viewModel
    }

    private fun showDialogPackage(selectedPackage: String, label: String) {
        // The label is the current service chip text, compared in lowercase; anything other than
        // "basic" or "all in", including the default chip label, uses packageLabelIds.
        val packages = when (label.lowercase(Locale.getDefault())) {
            "basic" -> basicLabelIds.map { getPackageLabel(it) }
            "all in" -> allInLabelIds.map { getPackageLabel(it) }
            else -> packageLabelIds.map { getPackageLabel(it) }
        }
        CarListQuickFilterFragment.newInstance(
            title = resources.getString(R.string.car_list_filter_package_label),
            listContent = ArrayList(packages),
            selectedContent = selectedPackage,
            onChosen = { it: String, _: Int ->
                carListItemAdapter.setLoading(false)
                filterState = filterState.copy(packages = it)

                refreshFilterLabels()
                // set filter for API
                if (it == getString(R.string.label_single_day)) {
                    // The single-day label has no leading number, so the hours are set to "24"
                    // directly. Setting the field alone notifies no one; assigning the same object
                    // back to value is what makes observers run and the list reload.
                    getCarListViewModel().driverFilterLiveData.value?.packageHours = "24"
                    getCarListViewModel().driverFilterLiveData.value = getCarListViewModel().driverFilterLiveData.value
                } else {
                    val filterPackageHours =
                        getCarListViewModel().driverFilterLiveData.value
                    // Other labels are expected to begin with the hour count followed by a space,
                    // so the first token becomes packageHours.
                    filterPackageHours?.packageHours = it.split(" ").first()
                    getCarListViewModel().driverFilterLiveData.value = filterPackageHours
                }
            }
        ).show(childFragmentManager, "package")
    }

    fun showDialogSeats(selectedSeats: String) {
        // Options come from array_filter_seat, and the chosen text is stored as the API seat value
        // unchanged.
        val seats = ArrayList(resources.getStringArray(R.array.array_filter_seat).toList())
        CarListQuickFilterFragment.newInstance(
            title = resources.getString(R.string.car_list_filter_seats_label),
            listContent = seats,
            selectedContent = selectedSeats,
            onChosen = { it: String, _: Int ->
                carListItemAdapter.setLoading(false)
                filterState = filterState.copy(seats = it)
                refreshFilterLabels()
                getCarListViewModel().driverFilterLiveData.value?.seat = it
                getCarListViewModel().driverFilterLiveData.value = getCarListViewModel().driverFilterLiveData.value
            }
        ).show(childFragmentManager, "seats")
    }

    fun showDialogService(selectedService: String) {
        // The match is exact and case-sensitive: only "Basic" and "All In" set a package type, and
        // any other choice sets packageType to null. The self-assignment afterwards triggers the
        // reload.
        val onOptionChosenService = { it: String, _: Int ->
            carListItemAdapter.setLoading(false)
            filterState = filterState.copy(service = it)
            refreshFilterLabels()
            getCarListViewModel().driverFilterLiveData.value?.packageType = when (it) {
                "Basic" -> FilterModel.FilterWithPackageType.BASIC
                "All In" -> FilterModel.FilterWithPackageType.ALL_IN
                else -> null

            }
            getCarListViewModel().driverFilterLiveData.value = getCarListViewModel().driverFilterLiveData.value

        }
        val services =
            ArrayList(resources.getStringArray(R.array.list_car_list_service).toList())
        CarListQuickFilterFragment.newInstance(
            title = resources.getString(R.string.car_list_filter_service_label),
            listContent = services,
            selectedContent = selectedService,
            onChosen = onOptionChosenService
        ).show(childFragmentManager, "service")
    }

    /** The filter change branch of VerificationSheetStateObserver (kind 4): reloads the with-driver list. */
    fun onDriverFilter(value: FilterModel?) {
        // Loads page 1 for the given filter; the non-null assertion throws if the LiveData ever
        // holds null.
        viewModel.loadPackageCarList(1, value!!, requireContext(), false)
    }

    fun showLoading() {
        viewBinding.swipe.isRefreshing = true
    }

    fun stopLoading() {
        viewBinding.swipe.isRefreshing = false
    }

    /**
     * A package value starting with "24", e.g. a "24 ..." label, is shown as the single-day label
     * so the chip text matches the dialog options.
     */
    fun refreshFilterLabels() {
        viewBinding.txtFilterSeats.text = filterState.seats
        viewBinding.txtFilterPackage.text =
            if (filterState.packages?.startsWith("24", true) == true) getString(R.string.label_single_day)
            else filterState.packages

        viewBinding.txtFilterService.text = filterState.service
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected fields are set before any restored state uses
        // them; the cast throws if the host is not CarRentalActivity.
        CarRentalComponent.Initializer.build((getParentActivity() as CarRentalActivity).applicationContext).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached here; the fragment manager attaches it.
        viewBinding = CarListWithdriverFragmentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click id selects the branch: the three filter chip ids come with a FilterWithDriver
        // and all others with a CarListV2. Each cast throws if the adapter sends another type.
        carListItemAdapter = WithDriverAdapter(requireActivity()) { data: CarBase, sourceClickedId: Int, sourcePackage: PackageModelCarWithDriver? ->
            when (sourceClickedId) {
                R.id.txtFilterSeats -> {
                    val filter = data as FilterWithDriver
                    showDialogSeats(filter.seats ?: "")
                }
                R.id.txtFilterPackage -> {
                    val filter = data as FilterWithDriver
                    // The service text is passed as the label so the package options match the
                    // chosen service.
                    showDialogPackage(filter.packages ?: "", filter.service ?: "")
                }
                R.id.txtFilterService -> {
                    val filter = data as FilterWithDriver
                    showDialogService(filter.service ?: "")
                }

                else -> {
                    val carData = data as CarListV2

                    AnalyticsTracker.setAppAttributes(
                        requireContext(),
                        "Car Rental",
                        carData.carName ?: "",
                        carData.rentalName ?: "",
                        preference.get<String>("app_version", null)
                    )
                    // The detail filter is built from the current list filter plus the clicked
                    // car's rental and model ids. rentalId, modelId, the filter and
                    // sourcePackage.packageType must be non-null or this throws.
                    val filterData = getCarListViewModel().driverFilterLiveData.value
                    // hourPerDay falls back to 24, so a package with null hours opens the detail
                    // page as "24".
                    val carDetailFilterModel = filterData!!.toCarDetailFilter(
                        carData.rentalId!!,
                        carData.modelId!!,
                        sourcePackage?.packageType!!.lowercase(),
                        carData.modelTransmission
                    ).copy(
                        packageHours = (sourcePackage.hourPerDay ?: 24).toString(),
                        type = FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
                    )
                    CarDetailActivity.start(
                        requireContext(),
                        carDetailFilterModel,
                        null
                    )
                }
            }
        }

        viewBinding.recyclerCarListDriver.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = carListItemAdapter
        }

        // Shows the loading footer first, then asks the view model for more data using the current
        // filter.
        viewBinding.nestedScrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
            override fun onScrollReachedBottom() {
                carListItemAdapter.setLoading(true)
                viewModel.paginateData(1, viewModel.driverFilterLiveData.value!!, requireContext())
            }
        })

        // Pull-to-refresh reloads page 1 with the current filter and the same flags as
        // onDriverFilter.
        viewBinding.swipe.setOnRefreshListener {
            getCarListViewModel().loadPackageCarList(1, getCarListViewModel().driverFilterLiveData.value!!, requireContext(), false)
        }

        with(getCarListViewModel()) {
            // The view model's with-driver filter seeds the chip labels, so labels survive view
            // recreation within the activity.
            val packageInfo = this.filterModelWithDriver

            // every filter chip starts with the same default label
            val defaultLabel = getString(R.string.car_list_filter_default_label)
            // Every chip starts from the default label, then is overwritten wherever packageInfo
            // has a value.
            filterState = FilterWithDriver(
                packages = defaultLabel,
                service = defaultLabel,
                seats = defaultLabel
            )
            // The package chip is always replaced with the formatted hours, so the default label
            // never stays on it.
            filterState = filterState.copy(
                packages = getString(
                    R.string.car_package,
                    packageInfo.packageHours
                )
            )

            packageInfo.seat?.let {
                filterState = filterState.copy(seats = it)
            }
            packageInfo.packageType?.let { packageType ->
                filterState = filterState.copy(
                    service = when (packageType) {
                        // Relies on the array order: index 1 is Basic, index 2 is All In and index
                        // 0 is for anything else. This must match the "Basic" and "All In" strings
                        // checked in showDialogService.
                        FilterModel.FilterWithPackageType.ALL_IN -> resources.getStringArray(R.array.list_car_list_service)[2]
                        FilterModel.FilterWithPackageType.BASIC -> resources.getStringArray(R.array.list_car_list_service)[1]
                        else -> resources.getStringArray(R.array.list_car_list_service)[0]
                    }
                )
            }

            refreshFilterLabels()
            viewBinding.swipe.apply {
                // Moves the refresh spinner so it travels from offset 0 down to 100 instead of
                // using the default position.
                setProgressViewOffset(false, 0, 100)
            }

            viewBinding.txtFilterSeats.setOnClickListener {
                // Falls back to the dialog title text when a chip value is null.
                showDialogSeats(filterState.seats ?: getString(R.string.car_list_filter_seats_label))
            }
            viewBinding.txtFilterPackage.setOnClickListener {
                showDialogPackage(filterState.packages ?: "", filterState.service ?: "")
            }
            viewBinding.txtFilterService.setOnClickListener {
                showDialogService(filterState.service ?: getString(R.string.car_list_filter_service_label))
            }

            // The filter is reset and packages are requested before the observers below are
            // attached. LiveData sends its current value on observe, so a filter already set
            // triggers an immediate page-1 load.
            getCarListViewModel().resetCarOnlyFilter()
            getCarListViewModel().getCarRentalPackageV2(token)


            with(this) {
                // Both list sources share CarListObserver, told apart by the second argument, 0
                // for cars and 1 for rental packages.
                driverCarListLiveData.observe(viewLifecycleOwner, CarListObserver(this@CarListWithDriverFragment, 0))
                // VerificationSheetStateObserver kind 4
                driverFilterLiveData.observe(viewLifecycleOwner) { onDriverFilter(it) }
                rentalPackageLiveData.observe(viewLifecycleOwner, CarListObserver(this@CarListWithDriverFragment, 1))
            }
        }

    }

    companion object {
        /**
         * Static entry point that stops the refresh spinner of a given instance; JvmStatic lets
         * Java callers use it as a plain static method.
         */
        @JvmStatic
        fun stopLoading(carListWithDriverFragment: CarListWithDriverFragment) {
            carListWithDriverFragment.stopLoading()
        }

    }
}
