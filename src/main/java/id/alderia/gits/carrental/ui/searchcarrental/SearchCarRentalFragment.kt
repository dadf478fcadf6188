/*
 * Gathers a car rental search, meaning pick-up place, dates, time, package and filters, into this
 * fragment's mutable fields, which the helper listener and observer classes read and write through
 * the fragment they are given. initInjector must run first: it builds the preference store that
 * getToken reads, and the factory that the lazy viewModel delegate needs on first access.
 * onFirstLaunch then binds the form, observes the view model's states and requests the year range,
 * recent searches, promos and packages. After that, initUiListener attaches listeners to the form
 * views, which onFirstLaunch must already have assigned. The activity result launchers write the
 * picked place, rentals, brands and models back into the fields.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import preferences.EncryptedPreferencesFactory
import android.content.Context
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.api.model.CarRentalTakeALookV2
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemDropdownBinding
import id.alderia.gits.carrental.databinding.ItemDropdownPaddingIconBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalPromoBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalSuggestionBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import searchcarrental.CarRentalCarListUseCaseImpl
import id.alderia.gits.api.service.RecentSearchService
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import contracts.ResultContract
import id.gits.core.base.BaseFragment
import id.gits.core.helper.other.AppsFlyerTracker
import id.alderia.gits.api.model.carrental.Rental
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand
import id.alderia.gits.carrental.ui.carlist.domain.model.CarType
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.extensions.widget.show
import id.alderia.master.lantetra.LanteTraActivity
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import id.alderia.gits.ui.component.DatePickerHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The search form (start destination of the carrental_car graph): pick-up place, dates, time,
 * package preference and the advanced filters; its listeners read and write the fields below.
 */
class SearchCarRentalFragment : BaseFragment() {

    /**
     * The JvmName renames the generated getter so that it does not clash on the JVM with the
     * explicit getFormBinding() declared below. Reading this before onFirstLaunch assigns it
     * throws UninitializedPropertyAccessException.
     */
    @get:JvmName("formBindingField")
    lateinit var formBinding: SearchCarRentalFormBinding
    /**
     * Assigned in initInjector; it is not ready before that call.
     */
    lateinit var appsFlyer: AppsFlyerTracker
    /**
     * Assigned in initInjector; getToken reads the stored token from it, so getToken fails before
     * initInjector runs.
     */
    lateinit var preference: PreferenceStore
    /**
     * The JvmName keeps the property getter from clashing with getViewModel(). The delegate is
     * lazy and reads viewModelFactory only on first access, so initInjector must set the factory
     * before anything reads viewModel.
     */
    @get:JvmName("viewModelField")
    val viewModel: SearchCarRentalStateVM by viewModels { viewModelFactory }
    /**
     * This must stay declared above startDate, because property initializers run top to bottom and
     * startDate formats with it.
     */
    val dateFormatSimple = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    var filterType: FilterModel.FilterTypeV2? = null
    /**
     * Set by the place picker callback, with a null address turned into an empty string.
     */
    var pickupAddress: String = ""
    var pickupFeatureName: String = ""
    /**
     * Stays 0.0, as does longitude, until a place is picked; the callback then sets both together.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Starts as today in yyyy-MM-dd form, read from the device clock.
     */
    var startDate: String = dateFormatSimple.format(System.currentTimeMillis())
    /**
     * Starts on the same day as startDate, so a new form describes a one-day range.
     */
    var endDate: String = startDate
    var pickupTime: String = ""
    var minimumDays: Int = 1
    /**
     * Created on the first end-date request and then reused, so any state set on it lasts between
     * openings.
     */
    lateinit var endDatePicker: DatePickerHelper
    /**
     * Holds the hour count as a decimal string; onHourPackagePicked replaces it with the picked
     * row's hours.
     */
    var hourPackage: String = "12"
    var isFirstLoad: Boolean = true
    /**
     * Its brand ids go to the brand picker as the current selection.
     */
    var carBrandList: MutableList<CarBrand> = mutableListOf()
    var carTypeList: MutableList<CarType> = mutableListOf()
    /**
     * Its rental ids go to the rental picker as the current selection.
     */
    var rentalInfoList: MutableList<RentalInfo> = mutableListOf()
    /**
     * Null unless the arguments carry a rental under "extra_rental_to_search".
     */
    val rental = MutableLiveData<Rental?>()
    var minPrice: String? = null
    var maxPrice: String? = null
    var mayYearMin: String = ""
    var mayYearMax: String = ""
    var transmissionFilter: FilterModel.FilterTransmission? = null
    var carDeliveryFilter: FilterModel.FilterCarDelivery? = null
    var packageFilter: FilterModel.FilterWithPackageType? = null
    var packageServiceType: String = ""
    var packageName: String = ""
    var selectedTypeName: String = ""
    var selectedModel: String = ""
    /** The basic package's hours (SearchCarRentalStateObserver kind 2 fills it under this name). */
    val yearOptions: MutableList<Int> = mutableListOf()
    var selectedBrand: String = ""
    /** The all-in package's hours. */
    val allInHours: MutableList<Int> = mutableListOf()
    /** Every package's hours, for "all packages". */
    val priceOptions: MutableList<Int> = mutableListOf()
    /** The user's recent car rental searches, listed above the form. */
    val promoList: MutableList<CarRentalTakeALookV2> = mutableListOf()
    /**
     * Both adapters are made when the fragment is constructed, with handlers that hold this
     * fragment. onFirstLaunch attaches them to their lists.
     */
    val searchCarRentalSuggestionAdapter = SearchCarRentalSuggestionAdapter(SuggestionClickHandler(this))
    val searchCarRentalPromoAdapter = SearchCarRentalPromoAdapter(SearchCarRentalFragmentInitPromoAdapterClosure(this))
    /**
     * Assigned in onFirstLaunch; setSuggestionVisibility throws if it is called before then.
     */
    lateinit var suggestionBinding: SearchCarRentalSuggestionBinding

    /** The place picker (ActivityNavContract 3): the picked place becomes the pick-up location. */
    val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(ResultContract(3)) { place ->
            place?.let {
                // A null address or name becomes an empty string, so both fields stay non-null.
                pickupAddress = it.address.orEmpty()
                pickupFeatureName = it.name.orEmpty()
                latitude = it.latitude
                longitude = it.longitude
                // Besides showing the address, this clears any error mark left on the field by an
                // earlier failed submit.
                formBinding.txtPickupLocation.text = pickupAddress
                formBinding.txtPickupLocation.error = null
            }
        }

    /** The rental picker (LanteTraActivity): the picked rentals narrow the search. */
    val startActivityLauncherA: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RentalSelectionResultListener(this))

    /** The brand picker (SelectCarBrandActivity). */
    val startActivityLauncherB: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BrandModelResultListener(this, 0))

    /** The model picker (SelectCarModelActivity). */
    val startActivityLauncherC: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BrandModelResultListener(this, 1))

    /**
     * Returns the same binding as the formBinding property; it throws until onFirstLaunch has
     * assigned it.
     */
    fun getFormBinding(): SearchCarRentalFormBinding = formBinding

    /**
     * Inflates a fresh fragment binding on each call.
     */
    override fun getUiBinding(): ViewBinding = SearchCarRentalFragmentBinding.inflate(layoutInflater)

    override fun initMenu(): Int = 0

    /**
     * This must run before the first access to viewModel and before getToken, since both depend on
     * what it assigns here.
     */
    override fun initInjector() {
        appsFlyer = AppsFlyerTracker(requireContext())
        val application = requireActivity().application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and always builds a SearchCarRentalStateVM. The unchecked
        // cast to T is only right when that class is the one requested.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchCarRentalStateVM(application, CoroutineContextProvider(),
                CarRentalCarListUseCaseImpl(createService(application, SearchCarRentalService::class.java), createService(application, RecentSearchService::class.java))) as T
        }
    }

    /**
     * Nothing is reloaded on re-execution; every request in this fragment is made from
     * onFirstLaunch.
     */
    override fun onReExecute() {}

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The form binding is taken from the included form layout, and it has to be assigned
        // before anything below touches the form.
        formBinding = (getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
        // The argument is cast straight to Rental, so a serializable of any other type throws
        // ClassCastException; when the argument is absent, rental stays null.
        arguments?.getSerializable("extra_rental_to_search")?.let { rental.value = it as Rental }
        rental.value?.let { formBinding.txtRent.text = it.rentalName }
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so it stops
        // when the view is destroyed.
        viewModel.yearRangeState.observe(viewLifecycleOwner) { onYearRange(it) }
        viewModel.getYearRange(getToken())
        val root = getViewBinding() as SearchCarRentalFragmentBinding
        // The suggestion section is bound from its own container view, not from the whole fragment
        // root.
        suggestionBinding = SearchCarRentalSuggestionBinding.bind(root.llSearchCarRentalSuggestion)
        suggestionBinding.recyclerHomeCarRentalSuggestion.adapter = searchCarRentalSuggestionAdapter
        // Binding against the whole root finds the promo list and its "see all" text anywhere in
        // the fragment's view tree.
        val promoBinding = SearchCarRentalPromoBinding.bind(root.root)
        promoBinding.recyclerHomeCarRentalPromo.adapter = searchCarRentalPromoAdapter
        promoBinding.txtSeeAllPromo.setOnClickListener(SearchCarRentalClickListener(this, 3))
        // NavigationClickListener kind 2 (that switch waits for SearchCarRentalMapsFragment).
        suggestionBinding.txtActionDelete.setOnClickListener { confirmDeleteTakeALook() }
        // Each state gets its own observer instance. The integer chooses the handling inside the
        // shared observer class, so swapping two numbers swaps what the states do.
        viewModel.takeALookState.observe(viewLifecycleOwner, SearchCarRentalStateObserver(this, 0))
        viewModel.promoState.observe(viewLifecycleOwner, SearchCarRentalStateObserver(this, 1))
        viewModel.carRentalPackageState.observe(viewLifecycleOwner, SearchCarRentalStateObserver(this, 2))
        viewModel.deleteTakeALookState.observe(viewLifecycleOwner, SearchCarRentalYearObserver(this, 1))
        // "car_rental" picks the service whose recent searches are listed, and the promo request
        // below uses the same value.
        viewModel.getTakeALook(getToken(), "car_rental")
        viewModel.getPromoV2(getToken(), "car_rental")
        viewModel.getCarRentalPackageV2(getToken())
    }

    /**
     * Prefixes the stored token with "Bearer "; for example, a stored "abc" gives "Bearer abc".
     */
    fun getToken(): String = "Bearer ${preference.get<String>("token")}"

    /**
     * The explicit accessor that the JvmName on the property leaves room for.
     */
    fun getViewModel(): SearchCarRentalStateVM = viewModel

    /** Shows the recent searches ([list]) or their empty text ([empty]). */
    fun setSuggestionVisibility(list: Int, empty: Int) {
        // The list and its delete action always share one visibility; callers pass View constants
        // such as VISIBLE and GONE.
        suggestionBinding.recyclerHomeCarRentalSuggestion.visibility = list
        suggestionBinding.txtActionDelete.visibility = list
        suggestionBinding.txtEmpty.visibility = empty
    }

    /** Asks before deleting the recent searches (NavigationClickListener kind 2). */
    fun confirmDeleteTakeALook() {
        // Only the positive button deletes, through DeleteTakeALookDialogListener; the texts come
        // from string resources.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(2132018815))
            .setPositiveButton(getString(2132018946), DeleteTakeALookDialogListener(this))
            // dialog.DismissClickListener(3), in no file: the negative button only closes the dialog.
            .setNegativeButton(getString(2132018697)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Reads formBinding, so it needs onFirstLaunch to have run first.
     */
    override fun initUiListener() {
        with(formBinding) {
            btnWelcomeSubmit.setOnClickListener(SearchCarRentalClickListener(this@SearchCarRentalFragment, 2))
            tvStartDate.setOnClickListener(SearchCarRentalClickListener(this@SearchCarRentalFragment, 4))
            menuCarModel.setOnClickListener(SearchCarRentalClickListener(this@SearchCarRentalFragment, 0))
            txtPickupLocation.setOnClickListener(SearchCarRentalClickListener(this@SearchCarRentalFragment, 1))
            // NavigationClickListener kinds 0 and 1 (that switch waits for SearchCarRentalMapsFragment).
            menuRent.setOnClickListener { showRentalType() }
            menuCarBrand.setOnClickListener { showBrands() }
            // NavigationClickListener kind 3: the end date's picker.
            tvEndDate.setOnClickListener { showDatePicker(false) }
            // The slider listener gets both the form binding and the fragment, so it can update
            // the views and the fragment's fields.
            rangeSliderPrice.addOnSliderTouchListener(PriceRangeSliderListener(this, this@SearchCarRentalFragment))
            // Kinds 0 to 6 of FilterOptionClickListener are each used exactly once in this block,
            // so each kind number is tied to the view it sits on.
            txtTransmissionManual.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 0))
            txtTransmissionAll.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 1))
            txtCarDeliveryPickedUp.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 2))
            txtCarDeliverySelfService.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 3))
            txtYearMinimum.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 4))
            txtPackageServiceCarWithDriverAllIn.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 5))
            txtPackageServiceAll.setOnClickListener(FilterOptionClickListener(this, this@SearchCarRentalFragment, 6))
        }
        // In this block, FormToggleClickListener uses each kind from 0 to 10 once, and
        // SearchFormToggleListener uses kinds 0 and 1.
        with(formBinding) {
            txtSelectPackagePreference.setOnClickListener(SearchFormToggleListener(this, 0))
            txtHourPackage.setOnClickListener(SearchFormToggleListener(this, 1))
            txtCarOnly.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 5))
            txtCarWithDriver.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 6))
            txtPickupTime.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 4))
            txtTransmission.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 0))
            txtTransmissionAuto.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 1))
            txtCarDelivery.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 2))
            txtCarDeliveryAll.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 3))
            txtYearMaximum.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 7))
            txtSearchCarRentalAdvanced.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 8))
            txtPackageService.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 9))
            txtPackageServiceCarWithDriverBasic.setOnClickListener(FormToggleClickListener(this, this@SearchCarRentalFragment, 10))
        }
    }

    /** The car year bounds (GET cars/range-year) fill the minimum and maximum year lists (SearchCarRentalYearObserver kind 0). */
    fun onYearRange(value: UIState<YearRangeResponse>) {
        // LOADING shows the progress indicator, while SUCCESS and ERROR hide it; any other status
        // is ignored.
        when (value.status) {
            Status.LOADING -> {
                showProgress()
            }
            Status.SUCCESS -> {
                hideProgress()
                val binding: SearchCarRentalFormBinding = formBinding
                // Null data or a null result leaves the current year rows as they are.
                val response = value.data?.result
                response?.let { result ->
                    binding.containerListMinimumYear.removeAllViews()
                    binding.containerListMaximumYear.removeAllViews()
                    // The range is inclusive. Start 3 and end 6 give 4 rows in each list.
                    // If start is greater than end, no rows are built.
                    for (i in result.start..result.end) {
                        // Each container gets its own inflated view, because a view can
                        // have only one parent.
                        val bindingMinimum: ItemDropdownBinding = ItemDropdownBinding.inflate(layoutInflater)
                        bindingMinimum.textDropdown.text = "$i"
                        // The minimum-year listener gets the range's end as well as its own year.
                        bindingMinimum.textDropdown.setOnClickListener(
                            MinimumYearClickListener(binding, i, this, result.end),
                        )
                        val bindingMaximum: ItemDropdownBinding = ItemDropdownBinding.inflate(layoutInflater)
                        bindingMaximum.textDropdown.text = "$i"
                        // The maximum-year listener gets only the year that was tapped.
                        bindingMaximum.textDropdown.setOnClickListener(
                            MaximumYearClickListener(binding, this, i),
                        )
                        binding.containerListMinimumYear.addView(bindingMinimum.root)
                        binding.containerListMaximumYear.addView(bindingMaximum.root)
                    }
                }
            }
            Status.ERROR -> {
                // On an error, rows built by an earlier success stay in place.
                hideProgress()
            }
            else -> Unit
        }
    }

    /**
     * The brand picker opens with the ids already chosen, and its result comes back through
     * BrandModelResultListener kind 0.
     */
    fun showBrands() {
        val intent = Intent(requireContext(), SelectCarBrandActivity::class.java)
            .putExtra("EXTRA_SELECTED_BRAND", carBrandList.map { it.brandId }.toArrayList())
        startActivityLauncherB.launch(intent)
    }

    /**
     * The rental picker opens with the rental ids already chosen, and its result comes back
     * through RentalSelectionResultListener.
     */
    fun showRentalType() {
        val intent = Intent(requireContext(), LanteTraActivity::class.java)
            .putExtra("EXTRA_SELECTED_RENT", rentalInfoList.map { it.idRental }.toArrayList())
        startActivityLauncherA.launch(intent)
    }

    /**
     * Sets the info text and makes it visible; nothing in this file hides it again.
     */
    fun showPackagePreferenceInfo(info: String) {
        formBinding.txtPackagePreferenceInfo.text = info
        formBinding.txtPackagePreferenceInfo.show()
    }

    /** The submit button stays enabled; the click listener checks the fields and marks the empty ones. */
    fun updateSubmitButton() {
        formBinding.btnWelcomeSubmit.isEnabled = true
    }

    /** Lists [hours] under the hour package field; a picked row becomes the package. */
    fun populateHourPackages(hours: List<Int>) {
        // Old rows are removed first, so each call replaces the whole list.
        formBinding.containerListHourPackage.removeAllViews()
        for (hour in hours) {
            // Inflating with the container as parent but without attaching gives the row the
            // container's layout params; it is added explicitly below.
            val row = ItemDropdownPaddingIconBinding.inflate(layoutInflater, formBinding.containerListHourPackage, false)
            // The hour count fills the string resource's placeholder; for example, 12 produces
            // that resource's 12-hour text.
            row.textDropdown.text = getString(R.string.hour_package_item, hour)
            // ChoiceClickListener type 1 (its other type waits for car detail V1's CarVariantAdapter).
            row.textDropdown.setOnClickListener { onHourPackagePicked(hour, row) }
            formBinding.containerListHourPackage.addView(row.root)
        }
    }

    /** The picked hour package row: its hours become the package, its text the field's. */
    fun onHourPackagePicked(index: Int, itemDropdownPaddingIconBinding: ItemDropdownPaddingIconBinding) {
        // The index parameter carries the row's hour count, not a position in the list.
        formBinding.apply {
            // The list is hidden once a row is picked.
            this.containerListHourPackage.hide()
            // Stored as the decimal string of the hours, e.g. the 12-hour row gives "12".
            hourPackage = index.toString()
            // The field shows the picked row's text exactly as it was formatted.
            this.txtHourPackage.text = itemDropdownPaddingIconBinding.textDropdown.text
        }
    }

    /**
     * Picks the start (or end) date with the app's date picker; a picked start date also moves the
     * end date to it and sets the end picker's first day (SearchCarRentalDateListener).
     */
    fun showDatePicker(isStartDate: Boolean) {
        // The start date gets a new picker on every call, while the end date reuses a single one.
        if (isStartDate) {
            DatePickerHelper(requireContext(), false).show(SearchCarRentalDateListener(this, false))
        } else {
            // The end picker is built only on first use; the isInitialized check avoids touching
            // the lateinit before it is assigned.
            if (!::endDatePicker.isInitialized) endDatePicker = DatePickerHelper(requireContext(), false)
            endDatePicker.show(SearchCarRentalDateListener(this, true))
        }
    }
}
