/*
 * Shows one rental car's detail screen. It reads a rental id, a car id and a search filter from
 * the launching intent, asks CarDetailVM for the detail, and renders the rental header, the image
 * pager and the two requirement grids. The view model's car rental, verification and review states
 * reach the screen through observers registered in loadObservers. A filter handed back through the
 * navigation back stack, or a location chosen in the picker, changes the filter and triggers a
 * fresh load. rentalFilter and carRentalResponse are shared state read by the header, the
 * directions action, the verification sheet and the booking hand-off, and carDetailViewModel is
 * created lazily through viewModelFactory, so initInjector has to run before it is first read.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import preferences.EncryptedPreferencesFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import contract.ModuleResultContract
import id.alderia.gits.api.model.carrental.AdditionalRequirement
import id.alderia.gits.api.model.document.CartAdditionalRequirement
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.api.service.chat.ChatService
import id.alderia.gits.carrental.ui.cardetail.data.service.CarDetailService
import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService
import id.alderia.gits.extensions.intentToWaFromFragment
import id.alderia.gits.network.createService
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.gits.alderia.feature.verification.utils.onVerificationAlertClick
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import usecase.CarDetailRepository
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.extensions.orDefault
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AppsFlyerTracker
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.carrental.CarRentalDeliveryRules
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.api.model.carrental.RentalDataV2
import id.alderia.gits.api.model.document.VerificationAlertData
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.carrental.databinding.FragmentCarDetailV2Binding
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRentalResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.location.utils.LocationPickerResult
import java.util.HashMap
import java.util.Locale

class CarDetailV2Fragment : BaseVMFragment() {

    /**
     * Casts the base class's view binding to this screen's generated type; getUiBinding supplies
     * an object of that type.
     */
    val binding get() = viewBinding as FragmentCarDetailV2Binding

    /**
     * Taken from the intent's "rentalId" extra; every detail load prefers it over the intent's
     * "carId".
     */
    var rentalId: String? = null

    /**
     * Starts as the intent's "filter" extra and is replaced when a location is picked; while it is
     * null, no detail load starts, the header stays unset and navigateToBookingDetail adds no
     * filter-based extras.
     */
    var rentalFilter: RentalFilter? = null

    /**
     * Read by the directions action, the verification sheet and the booking hand-off; while it is
     * null, onSeeLocationClicked returns at once and navigateToBookingDetail skips tracking and
     * passes null for most car extras.
     */
    var carRentalResponse: CarRentalResponse? = null

    var rentalReview: RentalReviewResponse.RentalReview? = null

    /**
     * Last value given to updateVerificationView; showVerificationSheet opens the sheet only when
     * this holds a docStatusMap.
     */
    var verificationData: DocumentVerificationData? = null

    /**
     * onChooseClicked goes straight to booking only when this is true and a model variant is
     * loaded.
     */
    var trackAppsFlyer: Boolean = false

    /**
     * Assigned in initInjector; reading it earlier, as navigateToBookingDetail does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appsFlyer: AppsFlyerTracker

    /**
     * Built on first access by the factory lambda, which reads viewModelFactory at that moment.
     */
    val carDetailViewModel: CarDetailVM by viewModels { viewModelFactory }

    /**
     * Feeds the vpImage pager, attached in onFirstLaunch.
     */
    val imageAdapter: CarDetailImageAdapter = CarDetailImageAdapter()

    var additionalRequirements: List<CartAdditionalRequirement> = emptyList()

    /**
     * Included and excluded requirement grids get separate adapter instances, each laid out in two
     * columns by onFirstLaunch.
     */
    val includeAdapter: CarDetailRequirementAdapter = CarDetailRequirementAdapter()

    val excludeAdapter: CarDetailRequirementAdapter = CarDetailRequirementAdapter()

    // Launches the location picker; the picked address comes back through onReceivedLocationResult
    val locationLauncher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(ModuleResultContract(3), ::onReceivedLocationResult)

    /**
     * A null result leaves everything unchanged. Otherwise the picked address is shown at once,
     * even when there is no filter, because copy on a null rentalFilter yields null and only the
     * label changes, with no reload.
     */
    private fun onReceivedLocationResult(result: LocationPickerResult?) {
        if (result != null) {
            binding.tvLocation.text = result.address
            val filter = rentalFilter?.copy(
                pickupLatitude = result.latitude,
                pickupLongitude = result.longitude,
                pickupAddress = result.address
            )
            rentalFilter = filter
            if (filter != null) {
                // The reload falls back to the intent's carId when there is no rentalId, as on
                // first launch.
                carDetailViewModel.getCarDetail(
                    rentalId ?: requireActivity().intent.getStringExtra("carId") ?: "",
                    filter
                )
            }
        }
    }

    /**
     * Keeps the data for showVerificationSheet. The click handler is attached only when alert data
     * is present, and text, background and tint fall back to fixed resource ids whenever the alert
     * data leaves them null; the one text colour serves both the icon tint and the label.
     */
    internal fun updateVerificationView(documentVerificationData: DocumentVerificationData) {
        verificationData = documentVerificationData
        val verificationAlertData: VerificationAlertData? = documentVerificationData.verificationAlertData
        val llVerificationView = binding.llVerificationView
        if (verificationAlertData != null) {
            llVerificationView.visibility = if (verificationAlertData.isVisible) View.VISIBLE else View.GONE
            // Stands for callback.FragmentCallback kind 5 behind listener.VerificationAlertClickListener kind 5.
            llVerificationView.setOnClickListener { onVerificationAlertClick(verificationAlertData, verificationCallback) }
        }
        with(binding) {
            llVerificationView.visibility =
                if (documentVerificationData.verificationAlertData.isVisible) View.VISIBLE else View.GONE
            tvVerification.text =
                getString(documentVerificationData.verificationAlertData.textStringRes ?: 2132019103)
            llVerificationView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    documentVerificationData.verificationAlertData.gradientColor ?: 2131101006
                )
            )
            ivVerification.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    documentVerificationData.verificationAlertData.textColor ?: 2131101006
                )
            )
            tvVerification.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    documentVerificationData.verificationAlertData.textColor ?: 2131101006
                )
            )
        }
    }

    /** The verification alert's outcome: verified opens the profile, else the document sheet. */
    val verificationCallback = object : VerificationCallback {
        override fun onSuccess() {
            (requireActivity() as AppCompatActivity).navigationModule("id.alderia.gits", "profile.ui.ProfileActivity", false, 0)
        }

        // Opens the document sheet with no requirement list.
        override fun onFailure() = showVerificationSheet(null)
    }

    // Stands for CarDetailActionListener kind 2: the rental's WhatsApp chat.
    fun onChatRentalClicked(data: CarRentalResponse) {
        // A missing rental or phone number passes an empty string; the root view goes along with
        // the number.
        intentToWaFromFragment(data.rental?.rentalPhone.orEmpty(), binding.root)
    }

    // Directions from the filter's pick-up point to the car (CarDetailVariantActionListener kind 3).
    fun onSeeLocationClicked() {
        // Returns without launching anything until a model variant has been loaded.
        val car = carRentalResponse?.cars?.modelVariant ?: return
        // The source is the filter's pick-up point and the destination the car; for example
        // pick-up -6.2,106.8 and car -6.3,106.9 give saddr=-6.2,106.8 and daddr=-6.3,106.9.
        val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=${rentalFilter?.pickupLatitude},${rentalFilter?.pickupLongitude}" +
            "&daddr=${car.carLatitude},${car.carLongitude}"
        // The chooser lets the user pick which installed app handles the view intent.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), "Select an application"))
    }

    /**
     * Does nothing unless verificationData carries a docStatusMap. It passes the requirement list
     * as given (null from onFailure), the current variant id, and a closure over this fragment for
     * the sheet's outcome.
     */
    internal fun showVerificationSheet(data2: List<AdditionalRequirement>?) {
        if (verificationData?.docStatusMap.isNotNull()) {
            val manager = VerificationManager.getInstance()
            // Reached only after the check above found both values non-null.
            val docStatusMap = verificationData!!.docStatusMap!!
            manager.openVerificationSheet(
                this,
                docStatusMap,
                data2,
                carRentalResponse?.cars?.modelVariant?.id,
                CarDetailV2FragmentShowVerificationSheetClosure(this)
            )
        }
    }

    /**
     * Reading the lazy property here is what first runs the factory built in initInjector.
     */
    override fun createViewModel(): BaseVM = carDetailViewModel

    /**
     * Inflated without a parent view; the base class owns the result through viewBinding.
     */
    override fun getUiBinding(): FragmentCarDetailV2Binding =
        FragmentCarDetailV2Binding.inflate(layoutInflater)

    // The view model over the car detail's services; a plain factory until the shared graph classes
    // (DataSourceFactory, RepositoryFactory, UseCaseFactory...) are in.
    override fun initInjector() {
        // One application context is captured for the preference store, every service and the
        // tracker.
        val application = requireActivity().application
        // The factory ignores modelClass and always builds CarDetailVM, so the unchecked cast
        // holds only because viewModels asks for CarDetailVM. The repository gets four services,
        // and preferences go through an encrypted store.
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
        appsFlyer = AppsFlyerTracker(application)
    }

    override fun initUiListener() {
        with(binding) {
            // Each of the eight views gets one of two listener classes with this fragment and an
            // index from 0 to 3, so no two views share a class-and-index pair.
            ivBack.setOnClickListener(CarDetailClickListener(this@CarDetailV2Fragment, 0))
            btnReview.setOnClickListener(CarDetailClickListener2(this@CarDetailV2Fragment, 0))
            tvVisitRental.setOnClickListener(CarDetailClickListener(this@CarDetailV2Fragment, 1))
            btnChoose.setOnClickListener(CarDetailClickListener2(this@CarDetailV2Fragment, 1))
            cvZone.setOnClickListener(CarDetailClickListener(this@CarDetailV2Fragment, 2))
            tvChangeMyLocation.setOnClickListener(CarDetailClickListener2(this@CarDetailV2Fragment, 2))
            tvChangePickupLocation.setOnClickListener(CarDetailClickListener(this@CarDetailV2Fragment, 3))
            tvEditDate.setOnClickListener(CarDetailClickListener2(this@CarDetailV2Fragment, 3))
        }
    }

    /**
     * The base class passes the view model as BaseVM, hence the cast. Every observer is bound to
     * viewLifecycleOwner, so it stops when the view is destroyed and is added again when the view
     * is recreated. The car rental and back-stack filter closures also receive the view model.
     */
    override fun loadObservers(vm: BaseVM) {
        val viewModel = vm as CarDetailVM
        viewModel.carRentalState.observe(
            viewLifecycleOwner,
            FunctionObserver(CarDetailV2FragmentLoadObserversClosure1x1(this, viewModel))
        )
        viewModel.verificationState.observe(
            viewLifecycleOwner,
            FunctionObserver(CarDetailV2FragmentLoadObserversClosure1x2(this))
        )
        viewModel.rentalReviewState.observe(
            viewLifecycleOwner,
            FunctionObserver(CarDetailV2FragmentLoadObserversClosure1x3(this))
        )
        // Filter handed back by another screen through the back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<RentalFilter>("filter")
            ?.observe(viewLifecycleOwner, FunctionObserver(CarDetailV2FragmentLoadObserversClosure1x4(this, viewModel)))
    }

    fun openLocationPicker() {
        // Both options are sent as 0; the picked location comes back through
        // onReceivedLocationResult.
        locationLauncher.launch(hashMapOf("recentType" to 0, "direct_open_map" to 0))
    }

    /**
     * Loads only when the intent carries a filter. The id falls from rentalId to carId to an empty
     * string, so rentalId null and carId "c1" give "c1". The header is drawn from the intent's
     * filter before any response arrives.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        rentalId = requireActivity().intent.getStringExtra("rentalId")
        rentalFilter = requireActivity().intent.getParcelableExtra("filter")
        val carId = requireActivity().intent.getStringExtra("carId")
        rentalFilter?.let { filter ->
            carDetailViewModel.getCarDetail(rentalId ?: carId ?: "", filter)
        }
        updateRentalHeader()
        with(binding) {
            vpImage.adapter = imageAdapter
            // The empty configure lambda leaves each tab without text; the mediator still keeps
            // one tab per image page in step with the pager.
            TabLayoutMediator(tlImage, vpImage) { _, _ -> }.attach()
        }
        val layoutPackageDetail = binding.layoutPackageDetail
        val rvAdditionalRequirementInclude = layoutPackageDetail.rvAdditionalRequirementInclude
        rvAdditionalRequirementInclude.adapter = includeAdapter
        rvAdditionalRequirementInclude.layoutManager = GridLayoutManager(requireContext(), 2)
        val rvAdditionalRequirementExclude = layoutPackageDetail.rvAdditionalRequirementExclude
        rvAdditionalRequirementExclude.adapter = excludeAdapter
        rvAdditionalRequirementExclude.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    /**
     * Both conditions must hold to skip straight to booking; otherwise the view model is asked to
     * check verification.
     */
    fun onChooseClicked() {
        if (carRentalResponse?.cars?.modelVariant.isNotNull() && trackAppsFlyer) {
            navigateToBookingDetail()
        } else {
            carDetailViewModel.checkVerification()
        }
    }

    /**
     * First sends a "car_selected" event with five string values, where any missing value becomes
     * an empty string. The model name comes from the view model's carDetailData, not from the
     * response. Then it opens the booking screen and fills its intent in the trailing lambda. The
     * cast throws ClassCastException if the host activity is not CarDetailV2Activity.
     */
    fun navigateToBookingDetail() {
        carRentalResponse?.let { response ->
            val tracker = appsFlyer
            val brandName = response.cars?.brandName ?: ""
            val distance = response.cars?.modelVariant?.distance?.toString() ?: ""
            val carYear = response.cars?.modelVariant?.carYear?.toString() ?: ""
            val modelName = carDetailViewModel.carDetailData?.cars?.modelName ?: ""
            val carTransmission = response.cars?.modelVariant?.carTransmission ?: ""
            tracker.trackEvent("car_selected", hashMapOf("car_transmission" to carTransmission, "brand_name" to brandName,
                "model_name" to modelName, "distance" to distance, "car_year" to carYear))
        }
        (requireActivity() as CarDetailV2Activity).navigationModule(
            "id.alderia.gits",
            "checkout.main.BookingDetailActivity",
            false,
            0
        ) {
            // Rating is widened to Double and the success count turned into a String; the
            // positions passed as null are fields the rental response does not supply.
            val rentalData = carRentalResponse?.rental?.let { rental ->
                RentalDataV2(
                    rental.rentalId,
                    rental.rentalName,
                    rental.rentalLogo,
                    rental.rentalRating?.toDouble(),
                    rental.rentalSuccessRent?.toString(),
                    rental.rentalSelfPickup,
                    rental.rentalDelivery,
                    null,
                    null,
                    rental.rentalAddress,
                    rental.rentalAddressLatitude,
                    rental.rentalAddressLongitude,
                    null,
                    rental.rentalPhone
                )
            }
            // Wraps the single loaded variant in a list. The transmission is lowercased with
            // Locale.ROOT so the result does not depend on the device locale, e.g. "Manual"
            // becomes "manual".
            val carData = carRentalResponse?.cars?.let { cars ->
                val variants = cars.modelVariant?.let { modelVariant ->
                    listOf(
                        CarVariantDataV2(
                            modelVariant.carId,
                            modelVariant.carName,
                            modelVariant.carImage,
                            modelVariant.distance,
                            modelVariant.carLatitude,
                            modelVariant.carLongitude,
                            modelVariant.carAddress,
                            modelVariant.bookingDuration,
                            modelVariant.carYear,
                            modelVariant.carYear,
                            modelVariant.deliveryFee,
                            modelVariant.carTransmission?.let { listOf(it.lowercase(Locale.ROOT)) },
                            null,
                            null,
                            null,
                            modelVariant.carYear?.toString(),
                            modelVariant.carYear?.toString()
                        )
                    )
                }
                CarDetailResponseV2.CarDetailData.CarData(cars.modelId, cars.modelName, variants)
            }
            // Sent whole under "carDetailData" and also read below for the self-pickup flag.
            val carDetailData = CarDetailResponseV2.CarDetailData(rentalData, carData)
            putExtra("booking_type", "car_rental")
            putExtra("car_id", carRentalResponse?.cars?.modelId)
            putExtra("car_name", carRentalResponse?.cars?.modelVariant?.carName)
            putExtra("car_variant_id", carRentalResponse?.cars?.modelVariant?.carId)
            putExtra("car_rental_id", carRentalResponse?.rental?.rentalId)
            putExtra("car_address", carRentalResponse?.cars?.modelVariant?.carAddress)
            putExtra("address_latitude", carRentalResponse?.cars?.modelVariant?.carLatitude)
            putExtra("address_longitude", carRentalResponse?.cars?.modelVariant?.carLongitude)
            putExtra("carDetailData", carDetailData)
            // These extras exist only when there is a filter. The zone id becomes "" when no zone
            // is selected, and the zones are converted to an ArrayList for the intent.
            rentalFilter?.let { filter ->
                putExtra("rental_zone_id", carDetailViewModel.selectedZone?.id.orDefault(""))
                putExtra("list_zone", carDetailViewModel.zones.toArrayList())
                putExtra("self_pickup", carDetailData.rental?.rentalSelfPickup)
                putExtra("hour", filter.hour)
                putExtra("type", filter.type)
                // Any non-null packageCarOnly forces "car_only"; otherwise the filter's package
                // type is lowercased, e.g. "Daily" becomes "daily", or stays null.
                val packageType = if (carRentalResponse?.cars?.modelVariant?.packageCarOnly != null) {
                    "car_only"
                } else {
                    filter.packageType?.lowercase(Locale.ROOT)
                }
                putExtra("package_type", packageType)
                // The chosen transmission keeps its original case, while "all_transmission" below
                // carries the lowercased form; both are null when the variant has no transmission.
                val transmission = carRentalResponse?.cars?.modelVariant?.carTransmission?.let {
                    ChosenTransmission(listOf(it), it)
                }
                putExtra("transmission", transmission)
                val allTransmission = carRentalResponse?.cars?.modelVariant?.carTransmission?.let {
                    arrayListOf(it.lowercase(Locale.ROOT))
                }
                putExtra("all_transmission", allTransmission)
                putExtra("pickup_time", filter.pickupTime)
                putExtra("pickup_address", filter.pickupAddress)
                putExtra("pickup_latitude", filter.pickupLatitude)
                putExtra("pickup_longitude", filter.pickupLongitude)
                putExtra("start_date", filter.startDate)
                putExtra("end_date", filter.endDate)
            }
            // Both values are read from rentalData, so they are null when the response has no
            // rental.
            putExtra("even_odd_rules", CarRentalEvenOdd(rentalData?.rentalEvenOdd, rentalData?.rentalEvenOddPrice))
            putExtra(
                "deliver_fee_rules",
                CarRentalDeliveryRules(
                    rentalData?.rentalSelfPickup,
                    rentalData?.rentalDelivery,
                    carRentalResponse?.cars?.modelVariant?.deliveryFee
                )
            )
            putExtra("rental", rentalData)
            // Uses the same packageCarOnly test as "package_type": non-null gives CAR_ONLY and
            // null gives CAR_WITH_DRIVER.
            val carRentalType = carRentalResponse?.cars?.modelVariant?.packageCarOnly?.let { CarRentalType.CAR_ONLY }
                ?: CarRentalType.CAR_WITH_DRIVER
            putExtra("car_rental_type", carRentalType)
            // The only variant built above, or null when there are no cars or no variant.
            putExtra("car", carData?.modelVariant?.firstOrNull())
        }
    }

    /**
     * Does nothing without a filter. Dates are reformatted from yyyy-MM-dd to dd MMM yyyy, and a
     * missing date, time or address becomes an empty string in the label.
     */
    fun updateRentalHeader() {
        rentalFilter?.let { filter ->
            val startDate = filter.startDate?.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", true)
            val endDate = filter.endDate?.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", true)
            val pickupTime = filter.pickupTime ?: ""
            val pickupAddress = filter.pickupAddress ?: ""
            with(binding) {
                tvDateTime.text = getString(2132017673, startDate ?: "", endDate ?: "", pickupTime)
                tvLocation.text = pickupAddress
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}
}
