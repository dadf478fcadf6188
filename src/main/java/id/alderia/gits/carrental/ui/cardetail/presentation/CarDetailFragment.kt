package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding

import com.google.android.gms.maps.model.LatLng

import contract.ResultContract
import coremodule.AppsFlyerFactory
import coremodule.CoreModule
import coremodule.CoreModuleFactory
import datasource.DataSourceFactory
import id.alderia.gits.extensions.orDefault
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AppsFlyerHelper
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.gits.alderia.feature.verification.utils.VerificationAlertListener
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.api.model.document.CartAdditionalRequirement
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.authentication.ui.welcome.presentation.ViewModelInstanceFactory
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.data.response.SelectedPackage
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.util.UIState
import inject.ScopedProviders as Providers
import kotlinx.coroutines.launch
import listener.AlertClickListener
import module.CarRentalModule
import modulefactory.ModuleProvidesFactory
import preference.PreferenceHelper
import preferences.EncryptedPreferencesFactory
import prefhelper.PreferenceHelperFactory
import rating.toRatingText
import repository.RepositoryFactory

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class CarDetailFragment : BaseVMFragment() {

    lateinit var appsFlyer: AppsFlyerHelper

    var modelId: String? = null
    var rentalId: String? = null
    var authToken: String? = null
    var pickupTime: String? = null
    var rentalReview: RentalReviewResponse.RentalReview? = null
    var verificationData: DocumentVerificationData? = null
    var sheet: CarDetailSheet? = null

    var pickupHour = 0
    var verificationPassed = false

    var carDelivery: FilterModel.FilterCarDelivery? = null

    lateinit var preference: PreferenceHelper

    val viewModel: CarDetailVM by viewModels { viewModelFactory }

    var cartAdditionalRequirements: List<CartAdditionalRequirement> = emptyList()

    /**
     * This is read once from the activity intent. It is null when the extra is missing or of
     * another type, and later changes to the intent are not seen.
     */
    val carDetailFilter: CarDetailFilterModelV2? by lazy {
        requireActivity().intent.getParcelableExtra<Parcelable>("filter") as? CarDetailFilterModelV2
    }

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment reaches STARTED.
     */
    val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(ResultContract(3), ::onReceivedLocationResult)

    // Locale chosen in the app settings, falling back to the device language
    val localLocale: Locale by lazy {
        val context = requireContext()
        val language = Locale.getDefault().language
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        Locale(preferences.getString("Locale.Helper.Selected.Language", language))
    }

    /**
     * This is lazy because the locale needs a context, so first use must happen while the fragment
     * is attached.
     */
    val dateFormatSimple: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", localLocale)
    }

    var allTransmissions: List<String> = emptyList()

    // Authorization header value for the API calls
    val token: String by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    /**
     * A null result leaves the address and filter unchanged.
     */
    fun onReceivedLocationResult(result: LocationPickerResult?) {
        if (result != null) {
            val binding = viewBinding as CarDetailFragmentBinding
            val paramAddress = result.address
            binding.txtDetailPickLocation.text = paramAddress
            val filter = viewModel.filterCarDetailV2
            filter.rentalAddress = paramAddress
            filter.pickupLatLng = LatLng(result.latitude, result.longitude)
            // The reload runs after the address and coordinates are stored, so it uses the newly
            // picked location.
            viewModel.reloadCarDetail()
        }
    }

    fun showVerificationSheet(
        list: List<CartAdditionalRequirement>?,
        car: CarVariantDataV2?,
        transmission: ChosenTransmission?
    ) {
        // The sheet opens only when the verification data carries a document status map. Otherwise
        // the call does nothing.
        if (verificationData?.docStatusMap.isNotNull()) {
            val instance = VerificationManager.getInstance()
            val docStatusMap = verificationData!!.docStatusMap!!
            instance.openVerificationSheet(
                this,
                docStatusMap,
                list,
                car?.carId,
                CarDetailFragmentShowVerificationSheetClosure(this, car, transmission)
            )
        }
    }

    override fun createViewModel(): BaseVM = viewModel

    override fun getUiBinding(): ViewBinding =
        CarDetailFragmentBinding.inflate(layoutInflater)

    // The dependency graph is wired by hand from the module factories
    override fun initInjector() {
        // This requires the host activity to be a CarDetailActivity, or the cast throws.
        val applicationContext = (parentActivity as CarDetailActivity).applicationContext
        val carRentalModule = CarRentalModule(applicationContext)
        val coreModule = CoreModule()
        val contextProvider = Providers.cached(ModuleProvidesFactory(carRentalModule, 0))
        val encryptedPreferencesFactory = EncryptedPreferencesFactory(coreModule, contextProvider, 1)
        val preferenceHelperFactory = PreferenceHelperFactory(encryptedPreferencesFactory, 1)
        val coreModuleFactory = CoreModuleFactory(coreModule, 0)
        val carServiceProvider = Providers.cached(ModuleProvidesFactory(carRentalModule, 4))
        val carDataSource = Providers.cached(DataSourceFactory(carRentalModule, carServiceProvider, 9))
        val rentalServiceProvider = Providers.cached(ModuleProvidesFactory(carRentalModule, 1))
        val rentalDataSource = Providers.cached(DataSourceFactory(carRentalModule, rentalServiceProvider, 6))
        val zoneServiceProvider = Providers.cached(ModuleProvidesFactory(carRentalModule, 2))
        val zoneDataSource = Providers.cached(DataSourceFactory(carRentalModule, zoneServiceProvider, 7))
        val reviewServiceProvider = Providers.cached(ModuleProvidesFactory(carRentalModule, 3))
        val reviewDataSource = Providers.cached(DataSourceFactory(carRentalModule, reviewServiceProvider, 8))
        val repositoryFactory =
            RepositoryFactory(carRentalModule, carDataSource, rentalDataSource, zoneDataSource, reviewDataSource)
        val viewModelClass = CarDetailVM::class.java
        val repositoryProvider = Providers.cached(repositoryFactory)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(viewModelClass, Providers.cached(
                    ViewModelInstanceFactory(
                        contextProvider,
                        preferenceHelperFactory,
                        coreModuleFactory,
                        repositoryProvider
                    )
                ))) as ViewModelProvider.Factory
        // This uses the same cached context provider as the factories above, so all of them share
        // one context.
        val preferences = EncryptedPreferencesFactory.provide(coreModule, contextProvider.get())
        preference = PreferenceHelper(preferences)
        appsFlyer = AppsFlyerFactory.provide(coreModule, contextProvider.get())
    }

    override fun initUiListener() {
        val binding = viewBinding as CarDetailFragmentBinding
        binding.txtFilterZone.setOnClickListener(CarDetailBindingClickListener(this, binding, 0))
        binding.txtDetailService.setOnClickListener(CarDetailBindingActionListener(this, binding, 0))
        binding.txtDetailPackage.setOnClickListener(CarDetailBindingClickListener(this, binding, 1))
        binding.transmission.setOnClickListener(CarDetailBindingActionListener(this, binding, 1))
        binding.pengirimanMobil.setOnClickListener(CarDetailBindingClickListener(this, binding, 2))
        binding.txtDetailStartDate.setOnClickListener(CarDetailClickListener(this, 3))
        binding.txtDetailEndDate.setOnClickListener(CarDetailClickListener(this, 0))
        binding.txtDetailPickupTime.setOnClickListener(CarDetailActionListener(this, 0))
        binding.txtDetailRentalPolicy.setOnClickListener(CarDetailClickListener(this, 1))
        binding.txtDetailSeeReview.setOnClickListener(CarDetailActionListener(this, 1))
    }

    override fun loadObservers(vm: BaseVM) {
        val carDetailVM = vm as CarDetailVM
        // Every observer is bound to viewLifecycleOwner, so none of them outlive this view.
        carDetailVM.states.observe(viewLifecycleOwner, CarDetailObserver(this, 0))
        carDetailVM.carRatingAvg.observe(viewLifecycleOwner, CarDetailStateObserver(this, 1))
        carDetailVM.carRatingReview.observe(viewLifecycleOwner, CarDetailObserver(this, 1))
        carDetailVM.allTransmissionV2.observe(viewLifecycleOwner, CarDetailStateObserver(this, 2))
        carDetailVM.rentalZoneSelected.observe(viewLifecycleOwner, CarDetailViewModelObserver(this, carDetailVM))
        carDetailVM.pickupTimeSeheduleResp.observe(viewLifecycleOwner, CarDetailStateObserver(this, 3))
        carDetailVM.carOrderType.observe(viewLifecycleOwner, CarDetailObserver(this, 2))
        carDetailVM.deliveryCar.observe(viewLifecycleOwner, CarDetailStateObserver(this, 4))
        carDetailVM.packageCarOnly.observe(viewLifecycleOwner, CarDetailObserver(this, 3))
        carDetailVM.deliveryMethod.observe(viewLifecycleOwner, CarDetailStateObserver(this, 0))
    }

    fun changeBookingDetailChangeDateDialog() {
        val dialog = BookingDetailChangeDateDialog.newInstance(
            carDetailFilter?.startDate,
            carDetailFilter?.endDate,
            carDetailFilter?.pickupTime
        )
        // The dialog returns dates as yyyy-MM-dd. They are reformatted as dd MMM yyyy for display,
        // and the raw values stay in the filter.
        dialog.onSchedule = { pickupStartDate, pickupEndDate, pickupTime ->
            val dateFormat =
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(dateFormatSimple.parse(pickupStartDate))

            val dateEndFormat =
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(dateFormatSimple.parse(pickupEndDate))

            val diff = dateFormatSimple.parse(pickupEndDate).time -
                    dateFormatSimple.parse(pickupStartDate).time

            val duration = TimeUnit.MILLISECONDS.toDays(diff).toInt() + 1

            carDetailFilter?.apply {
                this.startDate = pickupStartDate
                this.endDate = pickupEndDate
                this.pickupTime = pickupTime
                this.formattedStartDate = dateFormat
                this.formattedEndDate = dateEndFormat
                this.rentDuration = duration
            }

            loadRentalZones()
        }
        dialog.show(childFragmentManager, null)
    }

    fun fetchAllTransmission() {
        // The filter is copied so that forcing ALL transmissions for this request leaves the
        // shared filter's chosen transmission unchanged.
        val transmissionType = carDetailFilter?.copy()
        transmissionType?.transmission = FilterModel.FilterTransmission.ALL
        if (transmissionType != null) {
            val vm = viewModel
            val tokenApi = token
            val id = modelId.orDefault("")
            // The loading state is posted before the coroutine starts, so observers see it before
            // any result arrives.
            vm.allTransmissionV2.value = UIState.loading()
            vm.viewModelScope.launch(
                vm.dispatcher.io(),
                block = CarDetailVMGetCarDetailAllTransmissionClosure(transmissionType, vm, tokenApi, id)
            )
        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        // An unset delivery method defaults to DELIVERY. It is written back into the filter too,
        // so later reads of the filter agree with the view model.
        val delivery = carDetailFilter?.carDelivery
        if (delivery == FilterModel.FilterCarDelivery.DELIVERY) {
            viewModel.deliveryMethod.value = FilterModel.FilterCarDelivery.DELIVERY
        } else if (delivery == FilterModel.FilterCarDelivery.SELF_PICKUP) {
            viewModel.deliveryMethod.value = FilterModel.FilterCarDelivery.SELF_PICKUP
        } else {
            carDetailFilter?.carDelivery = FilterModel.FilterCarDelivery.DELIVERY
            viewModel.deliveryMethod.value = FilterModel.FilterCarDelivery.DELIVERY
        }
        // Missing ids become empty strings, and those empty strings are passed on to the requests
        // below.
        modelId = carDetailFilter?.modelId.orDefault("")
        rentalId = carDetailFilter?.rentalId.orDefault("")
        verificationData =
            requireActivity().intent.getSerializableExtra("document_verification_data") as DocumentVerificationData?

        preference.set("", "rental_id")
        preference.set("", "model_id")
        preference.set("", "car_id")
        preference.set("", "rental_type")
        preference.set("", "package_type")
        preference.set("", "pickup_latitude")
        preference.set("", "pickup_longitude")

        // Transmissions and zones are requested before the ratings, and each request runs
        // separately.
        fetchAllTransmission()
        loadRentalZones()

        viewModel.run {
            getRatingAVG(rentalId.orDefault(""))
            getRatingReview(rentalId.orDefault(""))
        }
        // Verification applies only to the car-only package. For other packages the alert is
        // hidden.
        if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY) {
            renderVerificationAlert(verificationData)
            // With no verification data passed in, the view model is asked to open the
            // verification sheet straight away.
            if (verificationData.isNull()) {
                viewModel.openVerificationSheet()
            }

            // The transmission label is shown only when the filter has one with a text resource.
            carDetailFilter?.transmission?.textRes?.let {
                (viewBinding as CarDetailFragmentBinding).transmission.text = getString(it)
            }
        } else {
            (viewBinding as CarDetailFragmentBinding).alertVerification.visibility = View.GONE
        }
    }

    fun isPackageCarOnly(): Boolean =
        viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY

    fun onCarSelected(
        carVariant: CarVariantDataV2?,
        transmission: ChosenTransmission?
    ) {
        // Navigation needs both the variant and the transmission, plus a passed verification. In
        // every other case the verification sheet is opened again.
        if (carVariant.isNotNull() && transmission.isNotNull() && verificationPassed) {
            navigateToBookingDetail(carVariant!!, transmission!!)
        } else {
            viewModel.openVerificationSheet()
        }
    }

    fun navigateToBookingDetail(
        carVariant: CarVariantDataV2,
        chosenTransmission: ChosenTransmission
    ) {
        appsFlyer.trackSelectCar(
            chosenTransmission.selectedTransmission.orEmpty(),
            carVariant.carName ?: "",
            viewModel.carDetailData?.cars?.modelName ?: "",
            carVariant.distance?.toString() ?: "",
            carVariant.carLowestYear ?: ""
        )

        (requireActivity() as CarDetailActivity).navigationModule(
            "id.alderia.gits",
            "checkout.main.BookingDetailActivity",
            false,
            0
        ) {
            putExtra("booking_type", "car_rental")
            putExtra("car_id", modelId)
            putExtra("car_name", carVariant.carName)
            putExtra("car_variant_id", carVariant.carId)
            putExtra("car_rental_id", rentalId)
            putExtra("car_address", carVariant.carAddress)
            // The car detail data is passed as it stands and may be null if loading has not
            // finished.
            putExtra("carDetailData", viewModel.carDetailData)
            carDetailFilter?.let { filter ->
                putExtra("rental_zone_id", viewModel.selectedZone?.id.orDefault(""))
                // This cast requires the zones list to be an ArrayList at runtime, or it throws
                // ClassCastException.
                putExtra("list_zone", viewModel.zones as ArrayList<ZoneDataV2>)
                putExtra(
                    "self_pickup",
                    filter.carDelivery != FilterModel.FilterCarDelivery.DELIVERY
                )
                // The hour comes from the selected package, which loadRentalZones sets from the
                // filter's packageHours.
                putExtra("hour", viewModel.selectedPackage.hour)
                putExtra(
                    "type",
                    if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY)
                        FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY.toString()
                    else
                        FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER.toString()
                )

                if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY) {
                    putExtra("package_type", "car_only")
                } else {
                    putExtra("package_type", viewModel.packageType.key.orEmpty())
                }

                putExtra("transmission", chosenTransmission)
                putExtra(
                    "all_transmission",
                    (if (allTransmissions.isEmpty()) carVariant.transmission else allTransmissions).toArrayList()
                )
                putExtra("pickup_time", filter.pickupTime)
                putExtra("pickup_address", filter.rentalAddress)
                putExtra("pickup_latitude", filter.pickupLatLng.latitude)
                putExtra("pickup_longitude", filter.pickupLatLng.longitude)
                putExtra("start_date", filter.startDate)
                putExtra("end_date", filter.endDate)
            }
            putExtra("even_odd_rules", viewModel.evenOddRules)
            putExtra("deliver_fee_rules", viewModel.deliverFeeRules)
            putExtra("rental", viewModel.rental)
            putExtra(
                "car_rental_type",
                if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER)
                    CarRentalType.CAR_WITH_DRIVER
                else
                    CarRentalType.CAR_ONLY
            )

            putExtra("car", carVariant)

            // Additional requirements are attached only for the car-only package, and only when at
            // least one exists.
            if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY &&
                cartAdditionalRequirements.isNotEmpty()
            ) {
                putExtra(
                    "list_cart_additional_requirement",
                    cartAdditionalRequirements as ArrayList<CartAdditionalRequirement>
                )
            }
        }
    }

    // Hands the current filter to the view model and loads the rental zones
    fun loadRentalZones() {
        val vm = viewModel
        val tokenValue = token
        val id = modelId.orDefault("")
        val idRental = rentalId.orDefault("")
        // The filter from the activity intent is required here, and a missing or mistyped "filter"
        // extra throws at this point. The same applies to packageType just below.
        val filter = carDetailFilter!!
        // The token, ids and filter are pushed into the view model before the zone request starts,
        // because the request reads them from there.
        vm.token = tokenValue
        vm.modelId = id
        vm.rentalId = idRental
        vm.filterCarDetailV2 = filter
        // A missing packageType throws here.
        val packageType = filter.packageType!!
        vm.packageType = packageType
        // packageHours is expected to look like "12 Jam". The suffix is stripped, leaving 12, and
        // any other text makes parseInt throw NumberFormatException.
        val packageHour = Integer.parseInt(filter.packageHours.replace(" Jam", ""))
        vm.selectedPackage = SelectedPackage(packageHour, packageType.key.orDefault(""))
        vm.type = filter.type

        // The zone request runs on the view model's scope, so it is not cancelled when this view
        // is destroyed.
        vm.viewModelScope.launch(block = CarDetailVMGetRentalZoneV2Closure(vm, null, null))
    }

    fun renderPackageViews(show: Boolean) {
        // A false value leaves the current package views untouched.
        if (show.not()) return

        val binding = viewBinding as CarDetailFragmentBinding
        binding.run {
            txtDetailPackage.text = if (isPackageCarOnly()) {
                getString(R.string.lbl_detail_non_leased)
            } else {
                // A 24-hour package is shown with the all-day label. Any other hour count is
                // formatted with the hour template.
                if (viewModel.selectedPackage.hour.toString()
                        .equals(24.toString(), ignoreCase = true))
                    getString(R.string.lbl_detail_all_day) else getString(
                    R.string.generic_format_hour,
                    viewModel.selectedPackage.hour.toString()
                )
            }
            txtDetailService.text = viewModel.packageTypeNames[viewModel.packageType]

            // Transmission and delivery rows appear only for car-only. Package and service rows
            // appear only for the other packages.
            frameTransmission.isVisible = isPackageCarOnly()
            framePengiriman.isVisible = isPackageCarOnly()
            dividerframeTransmission.isVisible = isPackageCarOnly()
            dividerframePengiriman.isVisible = isPackageCarOnly()
            framePackage.isVisible = !isPackageCarOnly()
            frameServiceType.isVisible = !isPackageCarOnly()
            dividerframeService.isVisible = !isPackageCarOnly()
            dividerframePackage.isVisible = isPackageCarOnly().not()

            // When no zone is selected yet, the first loaded zone becomes the selection and is
            // shown. With no zones loaded, "-" is shown.
            if (viewModel.selectedZone == null && viewModel.zones.isNotEmpty()) {
                val defaultZone = viewModel.zones.first()
                txtFilterZone.text = defaultZone.name
                viewModel.selectedZone = defaultZone
            } else
                txtFilterZone.text = viewModel.selectedZone?.name ?: "-"
        }
    }

    fun showRating(rating: Double?) {
        val binding = viewBinding as CarDetailFragmentBinding
        binding.run {
            txtDetailRatingNumber.text =
                if (rating == null || rating.toString() == "0.0") "0" else DecimalFormat("##.##").format(rating)
            txtDetailRatingAverage.text = rating.toRatingText(this@CarDetailFragment)
        }
    }

    fun renderVerificationAlert(documentVerificationData: DocumentVerificationData?) {

        // The data is stored before the null check, so passing null also clears the kept
        // verification data.
        this.verificationData = documentVerificationData

        if (documentVerificationData.isNotNull()) {
            // The alert is updated only when alert data is present. Otherwise its previous state
            // stays.
            val verificationAlertData = documentVerificationData!!.verificationAlertData

            val alertVerification = (viewBinding as CarDetailFragmentBinding).alertVerification
            val onVerificationListener = object : VerificationAlertListener {
                override fun onNavToProfile() {
                    (requireActivity() as AppCompatActivity).navigationModule(
                        "id.alderia.gits",
                        "profile.ui.ProfileActivity",
                        false,
                        0
                    ) {
                        CarDetailFragmentRenderVerificationAlertOnNavToProfileInlinedNavigationModuleDefaultClosure1x1()
                            .invoke(this)
                    }
                }

                override fun onOpenVerification() {
                    // Opened from the alert, the sheet has no requirement list, car or
                    // transmission.
                    showVerificationSheet(null, null, null)
                }
            }

            if (verificationAlertData != null) {
                // The visibility comes from the alert data, so present data can still hide the
                // alert.
                alertVerification.isVisible = verificationAlertData.isVisible
                alertVerification.setGradientColor(verificationAlertData.gradientColor)
                alertVerification.setText(verificationAlertData.alertText)
                alertVerification.setOnClickListener(
                    AlertClickListener(5, verificationAlertData, onVerificationListener)
                )
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {
    }
}
