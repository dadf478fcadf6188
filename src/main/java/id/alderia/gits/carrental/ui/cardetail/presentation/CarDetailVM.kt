/*
 * Holds the state of a car rental detail screen: the chosen filter, zone, package, rental and
 * detail data. It fetches detail, rental, chat channel, reviews, rating and profile verification
 * through CarDetailRepository, publishing each result on a SingleLiveEvent as UIState. Most
 * fetches set their state to loading first, then to success or error according to the
 * NetworkResponse branch. selectHours and updateFilterResults change the stored package or filter
 * and then reload the detail. filterCarDetailV2 and selectedType are lateinit, so they must be
 * assigned before any method that reads them runs.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.api.model.carrental.CarRentalDeliveryRules
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.api.model.carrental.RentalDataV2
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.api.model.chat.ChatChannelResponse.ChatResult
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2.CarDetailData
import id.alderia.gits.carrental.ui.cardetail.data.response.CarPackagesResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarPackagesResponseV2.CarPackagesV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRentalResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.SelectedPackage
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterTypeV2
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterWithDriverService
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterWithPackageType
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import logging.ErrorLogger
import usecase.CarDetailRepository

/**
 * The context is cast to Application for BaseVM, so it must be the application context or
 * construction fails with a ClassCastException.
 */
class CarDetailVM(
    context: Context,
    preference: PreferenceStore,
    coroutineContextProvider: CoroutineContextProvider,
    val carDetailUseCase: CarDetailRepository,
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Read by getPackageCar; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedType:FilterTypeV2
    var selectedZone:ZoneDataV2? = null
    var carId: String? = null
    var modelId: String = ""
    var rentalId: String? = null
    /**
     * The current detail filter, reused by selectHours and loadCarDetailAndPackages and replaced
     * by updateFilterResults.
     */
    lateinit var filterCarDetailV2:CarDetailFilterModelV2
    var carRentalEvenOdd: CarRentalEvenOdd? = null
    var deliveryRules:CarRentalDeliveryRules? = null
    var rentalData:RentalDataV2? = null
    var carDetailData: CarDetailData? = null
    /**
     * Kept to resolve string resources in selectHours and to build verification data in
     * checkVerification.
     */
    private val appContext = context
    internal val coroutineContextProvider = coroutineContextProvider

    /**
     * Read from preferences once, when the view model is built; a token saved later is not seen
     * unless this var is reassigned.
     */
    var authToken = "Bearer ${preference.sharedPreferences.getString("token", "")}"

    /**
     * Falls back to an empty string when the preference is missing; sent with chat channel
     * requests.
     */
    val userId = preference.sharedPreferences.getString("user_id", "") ?: ""
    val carDetailState: SingleLiveEvent<UIState<CarDetailResponseV2>> = SingleLiveEvent()
    val carDetailResult: SingleLiveEvent<UIState<CarDetailResponseV2>> = SingleLiveEvent()

    val zonesState = SingleLiveEvent<UIState<List<ZoneDataV2>>>()
    var zones: List<ZoneDataV2> = listOf()
    /**
     * Starts at NONE; selectHours takes the package type for selectedPackage from its key.
     */
    var driverService = FilterWithDriverService.NONE
    val distanceState = SingleLiveEvent<Double>()
    val isLoading = MutableLiveData<Boolean>()
    val rentalReviewState = SingleLiveEvent<UIState<RentalReviewResponse>>()
    val chatChannelState = SingleLiveEvent<UIState<ChatResult>>()
    /**
     * Removes the localized hours suffix and parses what remains, so a label of 12 plus the suffix
     * becomes hour 12. Any leftover text makes toInt throw a NumberFormatException.
     */
    fun selectHours(hours: String) {
        // The label carries a localized hours suffix that has to be stripped before parsing
        val selectedHours = hours.replace(appContext.getString(R.string.textPackageDriverHours), "").toInt()
        // A null driver service key becomes an empty type string rather than null.
        this@CarDetailVM.selectedPackage = SelectedPackage(selectedHours, driverService.key.orEmpty())
        isLoading.value = true
        loadCarDetail(filterCarDetailV2)
    }

    /**
     * The fetch runs on the provider's IO context; the closure gets both the filter and this view
     * model to report its result.
     */
    fun loadCarDetail(filterCarDetail: CarDetailFilterModelV2) {
        carDetailState.value = UIState.loading()
        viewModelScope.launch(
            coroutineContextProvider.ioContext,
            block = CarDetailVMDoGetCarDetailV2Closure(filterCarDetail, this@CarDetailVM)
        )
    }

    fun loadCarDetailAndPackages() {
        loadCarDetail(filterCarDetailV2)
        // Packages are only requested for the with-driver package type; car-only details load
        // alone.
        if (filterCarDetailV2.type == FilterTypeV2.PACKAGE_CAR_DRIVER) {
            packagesState.value = UIState.loading()
            // Unlike loadCarDetail, this launch passes no context, so it runs on viewModelScope's
            // default dispatcher.
            viewModelScope.launch(block = CarDetailVMGetRentalPackagesV2Closure(this@CarDetailVM))

        }
    }

    fun getCarDetail(rentalId: String?, rentalFilter: RentalFilter) {
        carRentalState.value = UIState.loading()

        viewModelScope.launch {
            val response = carDetailUseCase.getCarDetail(authToken, rentalId, rentalFilter)

            when (response) {
                is NetworkResponse.Success -> {
                    // A success whose result is null sets no new value, so carRentalState stays at
                    // loading.
                    response.body.result?.let {
                        carRentalState.value = UIState.success(it)
                    }
                }

                is NetworkResponse.ServerError -> {
                    // Uses the server's own message when the error body has one, otherwise a
                    // generic text.
                    carRentalState.value = UIState.error(response.body?.message ?: "Server Error")
                }

                is NetworkResponse.NetworkError -> {
                    carRentalState.value = UIState.error("Network Error")
                }

                is NetworkResponse.UnknownError -> {
                    // Only the unknown-error branch logs the throwable; the other failures only
                    // publish a message.
                    ErrorLogger.log(response.error)
                    carRentalState.value = UIState.error("Unknown Error")
                }
            }
        }

    }

    /**
     * Sends the stored userId together with the rental id to find the channel.
     */
    fun getChatChannel(rentalId: String) {
        chatChannelState.value = UIState.loading()
        viewModelScope.launch {
            val response = carDetailUseCase.getChatChannel(authToken, userId, rentalId)

            when (response) {
                is NetworkResponse.Success -> {
                    // As in getCarDetail, a null result leaves the state at loading.
                    response.body.result?.let {
                        chatChannelState.value = UIState.success(it)
                    }
                }

                is NetworkResponse.ServerError -> {
                    chatChannelState.value = UIState.error(response.body?.message ?: "Server Error")
                }

                is NetworkResponse.NetworkError -> {
                    chatChannelState.value = UIState.error("Network Error")
                }

                is NetworkResponse.UnknownError -> {
                    chatChannelState.value = UIState.error("Unknown Error")
                }
            }
        }
    }
    /** The rental's mean rating, from its first page of reviews; null until it comes. */
    val carRatingAvg = SingleLiveEvent<Double?>()

    /**
     * Asks for the first page of reviews and takes its rating field; no loading state is
     * published.
     */
    fun getRatingAVG(rentalId: String) {
        viewModelScope.launch {
            val response = carDetailUseCase.getRentalReviews(authToken, rentalId, 1)
            // Only a success carries the mean; the review list's own state reports failures.
            if (response is NetworkResponse.Success) carRatingAvg.value = response.body.result?.rating
        }
    }

    /** The package kind the detail was opened with (car only or with a driver). */
    fun getPackageCar(): FilterTypeV2 = selectedType

    /** Keeps the changed filter (zone, package, delivery, transmission, place) and loads the detail again with it. */
    fun updateFilterResults(filter: CarDetailFilterModelV2) {
        filterCarDetailV2 = filter
        loadCarDetail(filter)
    }

    /**
     * Publishes loading, then delegates to the two-argument overload with page 1.
     */
    fun getRentalReview(rentalId: String) {
        rentalReviewState.value = UIState.loading()
        viewModelScope.launch { getRentalReview(rentalId, 1) }
    }
    var carPackages = listOf<CarPackagesV2>()
    /**
     * Shares the companion's map instance rather than holding its own copy.
     */
    val packageTypeLabels = packageTypeNames
    /**
     * HashMap key order depends on hashing, not on insertion, so which package type becomes the
     * default is whatever the map yields first.
     */
    var packageType = packageTypeLabels.keys.first()
    /**
     * Default package: 12 hours of the BASIC type, used until selectHours replaces it.
     */
    var selectedPackage = SelectedPackage(hour = 12, type = FilterWithPackageType.BASIC.key.orEmpty())
    val packagesState = SingleLiveEvent<UIState<CarPackagesResponseV2>>()
    val driverServiceLabels = driverServiceNames
    val carItems = arrayListOf<String>()
    val verificationState = SingleLiveEvent<UIState<DocumentVerificationData?>>()
    val deliveryEvent = SingleLiveEvent<FilterModel.FilterCarDelivery>()
    val carRentalState = SingleLiveEvent<UIState<CarRentalResponse>>()

    /**
     * Loads the user's profile and converts it into document verification data for the screen.
     */
    fun checkVerification() {
        val filterType = FilterTypeV2.PACKAGE_CAR_ONLY
        verificationState.value = UIState.loading()

        viewModelScope.launch {
            if (filterType != FilterTypeV2.PACKAGE_CAR_ONLY) return@launch
            val response = carDetailUseCase.getProfile(authToken)

            when (response) {
                is NetworkResponse.Success -> {
                    // DocumentUtils builds the verification data from the whole response, using
                    // the app context.
                    val result = DocumentUtils.toVerificationData(response, appContext)
                    verificationState.value = UIState.success(result)
                }
                is NetworkResponse.ServerError -> {
                    verificationState.value = UIState.error(response.body?.message ?: "Server Error")
                }
                is NetworkResponse.NetworkError -> {
                    verificationState.value = UIState.error("Network Error")
                }
                is NetworkResponse.UnknownError -> {
                    verificationState.value = UIState.error("Unknown Error")
                }
            }
        }
    }

    /**
     * Display labels for the driver service and package type enums, shared by every instance of
     * this view model.
     */
    companion object {
        val driverServiceNames = hashMapOf(
            FilterWithDriverService.CAR_WITH_DRIVER_BASIC to "Basic",
            FilterWithDriverService.CAR_WITH_DRIVER_ALL_IN to "All In")
        val packageTypeNames = hashMapOf(
            FilterWithPackageType.BASIC to "Basic",
            FilterWithPackageType.ALL_IN to "All In")
    }

}
