/*
 * Runs the car detail screen for one rental model and hands the chosen car and booking filter to
 * the booking detail screen. The filter comes from the host activity's intent and is shared by
 * reference with the view model, so the date dialog and the location picker edit it in place
 * before reloading. initInjector builds the view model factory and the preference store, and must
 * run before the view model, the token or the preferences are touched. onFirstLaunch settles the
 * delivery mode, starts the transmission, zone, rating, review and chat loads, and checks
 * verification for car-only packages. Observers pass view model LiveData to helper objects that
 * receive this fragment.
 */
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
import id.alderia.gits.extensions.orDefault
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.gits.alderia.feature.verification.utils.onVerificationAlertClick
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.carrental.AdditionalRequirement
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.api.model.document.CartAdditionalRequirement
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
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
import androidx.lifecycle.ViewModel
import id.alderia.gits.network.createService
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.carrental.ui.cardetail.data.service.CarDetailService
import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService
import id.alderia.gits.api.service.chat.ChatService
import kotlinx.coroutines.launch
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import rating.toRatingStatus
import usecase.CarDetailRepository

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Screen fragment whose view model, click listeners and observers are wired through the
 * BaseVMFragment hooks it overrides.
 */
class CarDetailFragment : BaseVMFragment() {

    lateinit var appsFlyer: AppsFlyerTracker

    var modelId: String? = null
    var rentalId: String? = null
    var authToken: String? = null
    var pickupTime: String? = null
    var rentalReview: RentalReviewResponse.RentalReview? = null
    var verificationData: DocumentVerificationData? = null
    var sheet: CarDetailSheet? = null

    var pickupHour = 0
    /**
     * Gates onCarSelected: while false, choosing a car re-runs the verification check instead of
     * navigating.
     */
    var verificationPassed = false

    var carDelivery: FilterModel.FilterCarDelivery? = null

    lateinit var preference: PreferenceStore

    lateinit var carDetailItemAdapter: CarVariantAdapter

    val viewModel: CarDetailVM by viewModels { viewModelFactory }

    /**
     * Forwarded to booking detail only for car-only packages and only when the list is not empty.
     */
    var cartAdditionalRequirements: List<CartAdditionalRequirement> = emptyList()

    /**
     * Read once from the activity intent; the safe cast yields null when the "filter" extra is
     * missing or of another type, and the later non-null assertions then throw.
     */
    val carDetailFilter: CarDetailFilterModelV2? by lazy {
        requireActivity().intent.getParcelableExtra<Parcelable>("filter") as? CarDetailFilterModelV2
    }

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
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
     * Parses and compares the yyyy-MM-dd strings returned by the date dialog.
     */
    val dateFormatSimple: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", localLocale)
    }

    /**
     * Used for the "all_transmission" extra; while empty, the selected variant's own transmission
     * list is sent instead.
     */
    var allTransmissions: List<String> = emptyList()

    // Authorization header value for the API calls
    val token: String by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    /**
     * A null result, such as when the picker is closed without a choice, leaves the label and the
     * filter unchanged.
     */
    fun onReceivedLocationResult(result: LocationPickerResult?) {
        if (result != null) {
            val binding = viewBinding as CarDetailFragmentBinding
            val paramAddress = result.address
            binding.txtDetailPickLocation.text = paramAddress
            // The view model's filter object is edited in place, then handed back so it can
            // publish the new pickup address and coordinates.
            val filter = viewModel.filterCarDetailV2
            filter.pickupAddress = paramAddress.orEmpty()
            filter.pickupLatLng = LatLng(result.latitude, result.longitude)
            viewModel.updateFilterResults(filter)
        }
    }

    fun showVerificationSheet(
        list: List<AdditionalRequirement>?,
        car: CarVariantDataV2?,
        transmission: ChosenTransmission?
    ) {
        // The sheet opens only when the verification data carries a document status map; otherwise
        // the call does nothing.
        if (verificationData?.docStatusMap.isNotNull()) {
            val instance = VerificationManager.getInstance()
            val docStatusMap = verificationData!!.docStatusMap!!
            // The callback object receives this fragment with the chosen car and transmission,
            // both of which may be null.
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

    // The view model over the car detail's services, a plain factory as CarDetailV2Fragment's.
    override fun initInjector() {
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // CarDetailActivity.
        val application = (parentActivity as CarDetailActivity).application
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CarDetailVM(
                application,
                PreferenceStore(EncryptedPreferencesFactory.create(null, application)),
                CoroutineContextProvider(),
                CarDetailRepository(
                    createService(application, CarDetailService::class.java),
                    createService(application, CarRentalCarListService::class.java),
                    createService(application, ChatService::class.java),
                    createService(application, CarRentalService::class.java)
                )
            ) as T
        }
        // Assigned here, so the lazy token and the preference writes in onFirstLaunch depend on
        // initInjector having run first; reading them earlier throws
        // UninitializedPropertyAccessException.
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        appsFlyer = AppsFlyerTracker(application)
    }

    /**
     * Several views share one listener class; each listener receives this fragment and an integer
     * that picks its case.
     */
    override fun initUiListener() {
        val binding = viewBinding as CarDetailFragmentBinding
        binding.txtFilterZone.setOnClickListener(CarDetailFilterClickListener(this, binding, 0))
        binding.txtDetailService.setOnClickListener(CarDetailOptionClickListener(this, binding, 0))
        binding.txtDetailPackage.setOnClickListener(CarDetailFilterClickListener(this, binding, 1))
        binding.transmission.setOnClickListener(CarDetailOptionClickListener(this, binding, 1))
        binding.pengirimanMobil.setOnClickListener(CarDetailFilterClickListener(this, binding, 2))
        binding.txtDetailStartDate.setOnClickListener(CarDetailChangeListener(this, 3))
        binding.txtDetailEndDate.setOnClickListener(CarDetailChangeListener(this, 0))
        binding.txtDetailPickupTime.setOnClickListener(CarDetailNavListener(this, 0))
        binding.txtDetailRentalPolicy.setOnClickListener(CarDetailChangeListener(this, 1))
        binding.txtDetailSeeReview.setOnClickListener(CarDetailNavListener(this, 1))
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and resume on a recreated view.
     */
    override fun loadObservers(vm: BaseVM) {
        val carDetailVM = vm as CarDetailVM
        carDetailVM.isLoading.observe(viewLifecycleOwner, CarDetailObserver2(this, 0))
        carDetailVM.carRatingAvg.observe(viewLifecycleOwner, CarDetailObserver(this, 1))
        carDetailVM.carDetailState.observe(viewLifecycleOwner, CarDetailObserver2(this, 1))
        carDetailVM.carDetailResult.observe(viewLifecycleOwner, CarDetailObserver(this, 2))
        carDetailVM.zonesState.observe(viewLifecycleOwner, CarDetailInfoObserver<Any?>(this, carDetailVM))
        carDetailVM.rentalReviewState.observe(viewLifecycleOwner, CarDetailObserver(this, 3))
        carDetailVM.packagesState.observe(viewLifecycleOwner, CarDetailObserver2(this, 2))
        carDetailVM.chatChannelState.observe(viewLifecycleOwner, CarDetailObserver(this, 4))
        carDetailVM.verificationState.observe(viewLifecycleOwner, CarDetailObserver2(this, 3))
        carDetailVM.deliveryEvent.observe(viewLifecycleOwner, CarDetailObserver(this, 0))
    }

    /**
     * The dialog opens with the filter's current dates and pickup time; confirming writes new
     * values into the filter and reloads the zones.
     */
    fun changeBookingDetailChangeDateDialog() {
        val dialog = BookingDetailChangeDateDialog.newInstance(
            carDetailFilter?.startDate,
            carDetailFilter?.endDate,
            carDetailFilter?.pickupTime
        )
        dialog.confirmCallback = { pickupStartDate, pickupEndDate, pickupTime ->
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
        // A copy is used so that forcing ALL transmissions does not change the transmission in the
        // shared filter.
        val transmissionType = carDetailFilter?.copy()
        transmissionType?.transmission = FilterModel.FilterTransmission.ALL
        if (transmissionType != null) {
            val vm = viewModel
            val tokenApi = token
            val id = modelId.orDefault("")
            // The loading state is set on the main thread before the coroutine starts, so the
            // observer shows loading at once.
            vm.carDetailResult.value = UIState.loading()
            // Runs on the IO context inside viewModelScope, so the request survives a
            // configuration change and is cancelled when the view model is cleared.
            vm.viewModelScope.launch(
                vm.coroutineContextProvider.ioContext,
                block = CarDetailVMGetCarDetailAllTransmissionClosure(transmissionType, vm, tokenApi, id)
            )
        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        // A filter without a delivery mode defaults to DELIVERY, and that value is written back so
        // later reads, such as the self_pickup extra, agree with what is shown.
        val delivery = carDetailFilter?.carDelivery
        if (delivery == FilterModel.FilterCarDelivery.DELIVERY) {
            viewModel.deliveryEvent.value = FilterModel.FilterCarDelivery.DELIVERY
        } else if (delivery == FilterModel.FilterCarDelivery.SELF_PICKUP) {
            viewModel.deliveryEvent.value = FilterModel.FilterCarDelivery.SELF_PICKUP
        } else {
            carDetailFilter?.carDelivery = FilterModel.FilterCarDelivery.DELIVERY
            viewModel.deliveryEvent.value = FilterModel.FilterCarDelivery.DELIVERY
        }
        modelId = carDetailFilter?.modelId.orDefault("")
        rentalId = carDetailFilter?.rentalId.orDefault("")
        // A missing extra casts to null, which leads to the verification check below for car-only
        // packages.
        verificationData =
            requireActivity().intent.getSerializableExtra("document_verification_data") as DocumentVerificationData?

        preference.put("", "rental_id")
        preference.put("", "model_id")
        preference.put("", "car_id")
        preference.put("", "rental_type")
        preference.put("", "package_type")
        preference.put("", "pickup_latitude")
        preference.put("", "pickup_longitude")

        fetchAllTransmission()
        loadRentalZones()

        viewModel.run {
            getRatingAVG(rentalId.orDefault(""))
            getRentalReview(rentalId.orDefault(""))
            // The rental policy link opens with the rental's chat channel.
            getChatChannel(rentalId.orDefault(""))
        }
        // The verification alert and the transmission label apply only to car-only packages; for
        // others the alert is hidden.
        if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY) {
            renderVerificationAlert(verificationData)
            // Verification is requested only when the intent supplied no data; otherwise the
            // passed data is rendered as it is.
            if (verificationData.isNull()) {
                viewModel.checkVerification()
            }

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
        // All three conditions are needed to navigate; a missing car, a missing transmission or a
        // failed check each re-runs the verification check.
        if (carVariant.isNotNull() && transmission.isNotNull() && verificationPassed) {
            navigateToBookingDetail(carVariant!!, transmission!!)
        } else {
            viewModel.checkVerification()
        }
    }

    fun navigateToBookingDetail(
        carVariant: CarVariantDataV2,
        chosenTransmission: ChosenTransmission
    ) {
        // Null car name, model name, distance or year are sent as empty strings.
        appsFlyer.trackBookingDetail(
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
            putExtra("carDetailData", viewModel.carDetailData)
            // The zone, delivery, package, transmission, pickup and date extras are added only
            // when the activity supplied a filter.
            carDetailFilter?.let { filter ->
                putExtra("rental_zone_id", viewModel.selectedZone?.id.orDefault(""))
                putExtra("list_zone", viewModel.zones as ArrayList<ZoneDataV2>)
                putExtra(
                    "self_pickup",
                    filter.carDelivery != FilterModel.FilterCarDelivery.DELIVERY
                )
                putExtra("hour", viewModel.selectedPackage.hour)
                // Any package other than car-only is sent as PACKAGE_CAR_DRIVER here.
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
                    // Non car-only packages send the selected package type's key, or an empty
                    // string when the key is null.
                    putExtra("package_type", viewModel.packageType.key.orEmpty())
                }

                putExtra("transmission", chosenTransmission)
                putExtra(
                    "all_transmission",
                    (if (allTransmissions.isEmpty()) carVariant.transmission else allTransmissions).toArrayList()
                )
                putExtra("pickup_time", filter.pickupTime)
                putExtra("pickup_address", filter.pickupAddress)
                putExtra("pickup_latitude", filter.pickupLatLng.latitude)
                putExtra("pickup_longitude", filter.pickupLatLng.longitude)
                putExtra("start_date", filter.startDate)
                putExtra("end_date", filter.endDate)
            }
            putExtra("even_odd_rules", viewModel.carRentalEvenOdd)
            putExtra("deliver_fee_rules", viewModel.deliveryRules)
            putExtra("rental", viewModel.rentalData)
            // Unlike the "type" extra, this falls back the other way: only PACKAGE_CAR_DRIVER maps
            // to CAR_WITH_DRIVER, and every other value maps to CAR_ONLY.
            putExtra(
                "car_rental_type",
                if (viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER)
                    CarRentalType.CAR_WITH_DRIVER
                else
                    CarRentalType.CAR_ONLY
            )

            putExtra("car", carVariant)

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
        // Both assertions throw when the activity gave no filter or the filter has no package
        // type.
        val filter = carDetailFilter!!
        vm.authToken = tokenValue
        vm.modelId = id
        vm.rentalId = idRental
        vm.filterCarDetailV2 = filter
        val packageType = filter.packageType!!
        vm.packageType = packageType
        // The hour count is read by stripping the " Jam" suffix: "12 Jam" becomes 12. Text in any
        // other form makes parseInt throw NumberFormatException.
        val packageHour = Integer.parseInt(filter.packageHours.replace(" Jam", ""))
        vm.selectedPackage = SelectedPackage(packageHour, packageType.key.orDefault(""))
        vm.selectedType = filter.type

        // Launched with no explicit context, so it starts on viewModelScope's main dispatcher; the
        // block receives the view model and two null arguments.
        vm.viewModelScope.launch(block = CarDetailVMGetRentalZoneV2Closure(vm, null, null))
    }

    fun renderPackageViews(show: Boolean) {
        // Does nothing when show is false, so the views keep their previous state.
        if (show.not()) return

        val binding = viewBinding as CarDetailFragmentBinding
        binding.run {
            txtDetailPackage.text = if (isPackageCarOnly()) {
                getString(R.string.lbl_detail_non_leased)
            } else {
                // A 24-hour package shows the all-day label; any other hour, such as 12, is filled
                // into the hour format string.
                if (viewModel.selectedPackage.hour.toString()
                        .equals(24.toString(), ignoreCase = true))
                    getString(R.string.lbl_detail_all_day) else getString(
                    R.string.generic_format_hour,
                    viewModel.selectedPackage.hour.toString()
                )
            }
            // The label is looked up by the current package type; a type missing from the map
            // leaves the text empty.
            txtDetailService.text = viewModel.packageTypeLabels[viewModel.packageType]

            // Car-only packages show the transmission and delivery rows and hide the package and
            // service rows; other packages show the reverse.
            frameTransmission.isVisible = isPackageCarOnly()
            framePengiriman.isVisible = isPackageCarOnly()
            dividerframeTransmission.isVisible = isPackageCarOnly()
            dividerframePengiriman.isVisible = isPackageCarOnly()
            framePackage.isVisible = !isPackageCarOnly()
            frameServiceType.isVisible = !isPackageCarOnly()
            dividerframeService.isVisible = !isPackageCarOnly()
            dividerframePackage.isVisible = isPackageCarOnly().not()

            // When no zone is chosen yet, the first loaded zone becomes the selection; with no
            // zones loaded and none chosen, the label shows "-".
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
            // A null rating is ranked as 0.0 when the status text is chosen.
            txtDetailRatingAverage.text = (rating ?: 0.0).toRatingStatus(this@CarDetailFragment)
        }
    }

    fun renderVerificationAlert(documentVerificationData: DocumentVerificationData?) {

        // Stored even when null, so showVerificationSheet later sees the same data that was
        // rendered.
        this.verificationData = documentVerificationData

        if (documentVerificationData.isNotNull()) {
            val verificationAlertData = documentVerificationData!!.verificationAlertData

            val alertVerification = (viewBinding as CarDetailFragmentBinding).alertVerification
            val onVerificationListener = object : VerificationCallback {
                // The alert's success path opens the profile screen, while the failure path opens
                // the verification sheet with no requirements, car or transmission.
                override fun onSuccess() {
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

                override fun onFailure() {
                    showVerificationSheet(null, null, null)
                }
            }

            // Without alert data the alert view keeps its layout defaults and gets no click
            // listener.
            if (verificationAlertData != null) {
                alertVerification.isVisible = verificationAlertData.isVisible
                alertVerification.gradientColor = verificationAlertData.gradientColor
                alertVerification.text = verificationAlertData.alertText
                alertVerification.setOnClickListener { onVerificationAlertClick(verificationAlertData, onVerificationListener) }
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {
    }
}
