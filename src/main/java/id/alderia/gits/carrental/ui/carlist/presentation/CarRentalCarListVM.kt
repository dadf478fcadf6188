/*
 * Backs a car-rental listing screen by keeping one UIState stream per list (package cars, all-in
 * and basic cars with driver, car-only cars, rentals, brands, model variants, year range and
 * rental packages) and filling each from CarListApi or CarRentalCarListUseCase. Most requests
 * follow one path: a loading state is set synchronously on the caller's thread, the API call runs
 * on an IO context, and the NetworkResponse is mapped to a UIState that is posted back or
 * delivered on the main context. All of them read the shared bearer token and their page counters
 * and filters at call time. initWithArguments must run before the FilterModel helpers, because
 * they read lateinit filter models.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.api.model.document.VerificationAlertData
import id.alderia.gits.carrental.ui.carlist.data.model.response.BrandListResponse
import id.alderia.gits.carrental.ui.carlist.data.model.response.CarListResponseV3
import id.alderia.gits.carrental.ui.carlist.data.model.response.ModelVariantListResponse
import id.alderia.gits.carrental.ui.carlist.data.model.response.RentalListResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.copyFilterModel
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import app.carlist.model.Car
import app.carlist.model.CarBase
import id.alderia.gits.carrental.ui.carlist.data.model.response.CarListResponseV2
import app.carlist.model.Rental
import prefs.PreferenceStore
import carlist.remote.CarListApi
import searchcarrental.CarRentalCarListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The context is cast to Application for BaseVM, so passing an Activity or any other
 * non-Application Context throws ClassCastException at construction.
 */
class CarRentalCarListVM(
    context: Context,
    preference: PreferenceStore,
    val coroutineContextProvider: CoroutineContextProvider,
    val carRentalCarListUseCase: CarListApi,
    val searchCarRentalUseCaseImpl: CarRentalCarListUseCase
) : BaseVM(context as Application, coroutineContextProvider) {
    /**
     * These zero-based counters serve the FilterModel lists, and loadPackageCarList pre-increments
     * them, so the first request after a reset goes out as page 1.
     */
    var driverPage = 0
    var carOnlyPage = 0
    /**
     * Every request reads this at the moment it is made, so a token set later by initWithArguments
     * affects all requests started after that call.
     */
    var bearerToken = ""

    /**
     * Both are assigned only in initWithArguments, and reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterModelWithDriver: FilterModel
    lateinit var filterModelCarOnly: FilterModel

    /**
     * The CarBase streams are filled from FilterModel searches by requestCarListV2, while the Car,
     * Rental, Brand and ModelVariant streams further down are filled from CarFilter or
     * RentalFilter requests.
     */
    val driverCarListLiveData = SingleLiveEvent<UIState<List<CarBase>>>()
    val driverFilterLiveData = SingleLiveEvent<FilterModel>()

    val carOnlyListLiveData = SingleLiveEvent<UIState<List<CarBase>>>()
    val carOnlyFilterLiveData = SingleLiveEvent<FilterModel>()
    val carWithDriverAllInLiveData = SingleLiveEvent<UIState<List<Car>>>()
    val carWithDriverAllInFilter = SingleLiveEvent<CarFilter>()
    val carWithDriverBasicLiveData = SingleLiveEvent<UIState<List<Car>>>()
    val carWithDriverBasicFilter = SingleLiveEvent<CarFilter>()
    val carOnlyLiveData = SingleLiveEvent<UIState<List<Car>>>()
    val carOnlyFilter = SingleLiveEvent<CarFilter>()
    val rentalLiveData = SingleLiveEvent<UIState<List<Rental>>>()
    val suggestionRentalLiveData = SingleLiveEvent<UIState<List<Rental>>>()
    val rentalFilterLiveData = SingleLiveEvent<RentalFilter>()
    /**
     * Each new query text is folded into rentalFilterLiveData by the collector set up in init.
     */
    val rentalSearchQuery = MutableStateFlow("")
    val brandLiveData = SingleLiveEvent<UIState<List<Brand>>>()
    val modelVariantLiveData = SingleLiveEvent<UIState<List<ModelVariant>>>()
    val yearRangeLiveData = SingleLiveEvent<UIState<YearRangeResponse>>()

    val rentalPackageLiveData = SingleLiveEvent<UIState<CarRentalPackageResposeV2>>()

    /**
     * Unlike driverPage and carOnlyPage, these one-based pages are sent exactly as stored. Nothing
     * in this class changes them, so paging through these lists means setting them before calling
     * the matching get method.
     */
    var carWithDriverAllInPage = 1
    var carWithDriverBasicPage = 1
    var carOnlyPageNumber = 1
    /** Set when the last car-only page has been loaded. */
    var isLastPage = false
    var rentalPage = 1
    var modelVariantPage = 1
    var brandPage = 1

    val modelSearchQuery = MutableStateFlow("")
    val brandSearchQuery = MutableStateFlow("")
    val modelSearchText = SingleLiveEvent<String>()
    val brandSearchText = SingleLiveEvent<String>()

    /**
     * The value is created with the alert hidden, so observers get a defined state before any
     * verification check has run.
     */
    val verificationLiveData =
        MutableLiveData(
            DocumentVerificationData(
                verificationAlertData = VerificationAlertData(
                    isVisible = false,
                    navTo = 2
                )
            )
        )

    init {
        // The stored "token" preference gets a "Bearer " prefix here. The value passed to
        // initWithArguments replaces this string as is, with no prefix added.
        bearerToken = "Bearer ${preference.sharedPreferences.getString("token", "")}"
        // A StateFlow hands its current value to a new collector straight away and skips values
        // equal to the last one. This collector therefore runs once at start-up, and after that
        // only when the text really changes.
        rentalSearchQuery.onEach {
            updateRentalFilter(
                CarRentalCarListVMRentalSearchQueryClosure1x1x1(it)
            )
        }.launchIn(viewModelScope)

        // Both collectors run on viewModelScope's main dispatcher, so setting .value directly on
        // the live events is allowed here.
        modelSearchQuery.onEach {
            modelSearchText.value = it
        }.launchIn(viewModelScope)

        brandSearchQuery.onEach {
            brandSearchText.value = it
        }.launchIn(viewModelScope)
    }

    fun initWithArguments(token: String, carRentalCarListFragmentArgs: FilterModel) {
        bearerToken = token
        // The two copies are separate objects, so later changes to one filter do not reach the
        // other or the fragment arguments.
        filterModelWithDriver = carRentalCarListFragmentArgs.copyFilterModel()
        filterModelWithDriver.apply {
            // The hours are forced to "12" only when the incoming type was something else.
            // Arguments that are already PACKAGE_CAR_DRIVER with "6" keep "6", while car-only
            // arguments with "24" become "12".
            if (filterType != FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER) {
                packageHours = "12"
            }
            filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
        }

        filterModelCarOnly = carRentalCarListFragmentArgs.copyFilterModel()
    }

    fun getYearRange(token: String) {
        viewModelScope.launch(block = CarRentalCarListVMGetYearRangeClosure(this, token))
    }

    fun loadPackageCarList(
        typeRequest: Int,
        filterModel: FilterModel,
        activityContext: Context,
        firstLoad: Boolean
    ) {
        // A typeRequest of 1 selects the with-driver list. Any other value takes the car-only
        // branch.
        if (typeRequest == 1) {
            // Passing firstLoad as true keeps the counter running, so the next page is fetched,
            // while false starts over. For example, with driverPage at 2, true requests page 3 and
            // false requests page 1.
            if (!firstLoad) {
                driverPage = 0
            }

            requestCarListV2(
                liveData = driverCarListLiveData,
                filterModel = filterModel.copy(filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER),
                page = ++driverPage
            )
        } else {
            if (!firstLoad) {
                carOnlyPage = 0
            }
            // The verification coroutine is launched and not awaited, so the car-only list request
            // below starts without waiting for it to finish.
            viewModelScope.launch(
                block = CarRentalCarListVMCheckVerificationClosure(
                    filterModel.filterType,
                    this,
                    activityContext
                )
            )
            requestCarListV2(
                liveData = carOnlyListLiveData,
                filterModel = filterModel.copy(filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY),
                page = ++carOnlyPage
            )
        }
    }


    fun requestCarListV2(
        liveData: SingleLiveEvent<UIState<List<CarBase>>>,
        filterModel: FilterModel,
        page: Int
    ) {
        // The loading state is set with .value, so this method must be called on the main thread.
        liveData.value = UIState.loading()
        // The request runs on the provider's IO context, and the result is handed to the main
        // context below so the live event is updated there.
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            val response = carRentalCarListUseCase.searchCarsByFilter(
                token = bearerToken,
                filter = filterModel,
                page = page
            ) as NetworkResponse<CarListResponseV2, ErrorResponse>

            withContext(
                coroutineContextProvider.getMainContext(),
                CarRentalCarListVMDoRequestCarListV2Closure1x1(response, liveData)
            )

        }
    }

    fun getCarBrandList(
        searchString: String
    ) {
        // The other list loaders follow the same pattern: loading is set synchronously, the
        // request runs on Dispatchers.IO, and the result comes back through postValue because the
        // coroutine is off the main thread.
        val uiState = UIState.loading<List<Brand>>()
        brandLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {

            // The request uses the current brandPage, which stays at 1 unless a caller changes it.
            val response = carRentalCarListUseCase.getCarBrandList(
                token = bearerToken,
                search = searchString,
                brandPage
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    // A missing result or data field yields a success with an empty list, not an
                    // error.
                    val data =
                        (response.body as BrandListResponse).result?.data.orEmpty().map {
                            it.toDomain()
                        }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> UIState.error<List<Brand>>("Unknown Error")
            }

            brandLiveData.postValue(newUiState)
        }
    }

    fun getCarModelList(
        brandId: String,
        searchString: String
    ) {
        val uiState = UIState.loading<List<ModelVariant>>()
        modelVariantLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {

            // The model list is scoped to the given brandId and requests page modelVariantPage.
            val response = carRentalCarListUseCase.getCarModelList(
                token = bearerToken,
                brandId = brandId,
                page = modelVariantPage,
                searchString = searchString
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    val data =
                        (response.body as ModelVariantListResponse).result?.data.orEmpty()
                            .map {
                                it.toDomain()
                            }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> UIState.error<List<ModelVariant>>("Unknown Error")
            }

            modelVariantLiveData.postValue(newUiState)
        }
    }

    fun getCarOnlyList(
        carFilter: CarFilter
    ) {

        val uiState = UIState.loading<List<Car>>()
        carOnlyLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {
            // Whatever type the caller's filter carries, the request is always sent as
            // PACKAGE_CAR_ONLY, and the copy leaves the caller's filter unchanged.
            val newCarFilter = carFilter.copy(
                type = "PACKAGE_CAR_ONLY"
            )
            val response = carRentalCarListUseCase.getCarsByCarFilter(
                token = bearerToken,
                page = carOnlyPageNumber,
                carFilter = newCarFilter
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    val data =
                        (response.body as CarListResponseV3).result?.data.orEmpty().map {
                            it.toDomain()
                        }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> UIState.error<List<Car>>("Unknown Error")
            }

            carOnlyLiveData.postValue(newUiState)
        }
    }

    fun getCarRentalPackageV2(
        token: String
    ) {

        val uiState = UIState.loading<CarRentalPackageResposeV2>()
        rentalPackageLiveData.value = uiState
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {


            val response = searchCarRentalUseCaseImpl.getCarRentalPackageV2(token)
            withContext(
                coroutineContextProvider.getMainContext(),
                CarRentalCarListVMGetCarRentalPackageV2Closure1x1(response, this@CarRentalCarListVM)
            )
        }
    }


    /** Reloads both with-driver lists (all-in and basic) with their current filters. */
    fun getCarList() {
        // A list whose filter has never been set is skipped, so this does nothing until the
        // update*Filter methods have stored a filter.
        carWithDriverAllInFilter.value?.let(::getCarWithDriverAllInList)
        carWithDriverBasicFilter.value?.let(::getCarWithDriverBasicList)
    }

    /** Fetches and publishes the verification state again, whatever the filter. */
    fun checkVerificationData(context: Context) {
        viewModelScope.launch(block = CarRentalCarListVMCheckVerificationDataClosure(this, context))
    }

    fun getCarWithDriverAllInList(carFilter: CarFilter) {

        val uiState = UIState.loading<List<Car>>()
        carWithDriverAllInLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {

            // Both the type and the packageType are overwritten, so the caller's filter only
            // supplies the remaining fields.
            val newCarFilter = carFilter.copy(
                type = "PACKAGE_CAR_DRIVER",
                packageType = "ALL_IN"
            )

            val response = carRentalCarListUseCase.getCarsByCarFilter(
                token = bearerToken,
                page = carWithDriverAllInPage,
                carFilter = newCarFilter
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    val data =
                        (response.body as CarListResponseV3).result?.data.orEmpty().map {
                            it.toDomain()
                        }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> {
                    // Only the unknown-error branch logs the throwable, and the UI just receives
                    // the generic message.
                    Timber.e(response.error)
                    UIState.error<List<Car>>("Unknown Error")
                }
            }

            carWithDriverAllInLiveData.postValue(newUiState)
        }
    }

    fun getCarWithDriverBasicList(carFilter: CarFilter) {

        val uiState = UIState.loading<List<Car>>()
        carWithDriverBasicLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {
            // This is the same request as the all-in list except that packageType is "BASIC", and
            // the result goes to its own live event.
            val newCarFilter = carFilter.copy(
                type = "PACKAGE_CAR_DRIVER",
                packageType = "BASIC"
            )
            val response = carRentalCarListUseCase.getCarsByCarFilter(
                token = bearerToken,
                page = carWithDriverBasicPage,
                carFilter = newCarFilter
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    val data =
                        (response.body as CarListResponseV3).result?.data.orEmpty().map {
                            it.toDomain()
                        }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> UIState.error<List<Car>>("Unknown Error")
            }

            carWithDriverBasicLiveData.postValue(newUiState)
        }
    }

    fun getRentalList(rentalFilter: RentalFilter) {

        val uiState = UIState.loading<List<Rental>>()
        rentalLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {

            // The main rental list pages by rentalPage, while the suggestion list below always
            // asks for page 1.
            val response = carRentalCarListUseCase.getCarsByRentalFilter(
                token = bearerToken,
                page = rentalPage,
                rentalFilter = rentalFilter
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    val data =
                        (response.body as RentalListResponse).result?.data.orEmpty().map {
                            it.toDomain()
                        }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> {
                    Timber.e(response.error)
                    UIState.error<List<Rental>>("Unknown Error")
                }
            }

            rentalLiveData.postValue(newUiState)
        }
    }

    fun getSuggestionRentalList(rentalFilter: RentalFilter) {

        val uiState = UIState.loading<List<Rental>>()
        suggestionRentalLiveData.value = uiState

        viewModelScope.launch(Dispatchers.IO) {

            val response = carRentalCarListUseCase.getCarsByRentalFilter(
                token = bearerToken,
                page = 1,
                rentalFilter = rentalFilter
            )
            val newUiState = when (response) {
                is NetworkResponse.Success -> {
                    val data =
                        (response.body as RentalListResponse).result?.data.orEmpty().map {
                            it.toDomain()
                        }

                    UIState.success(data)

                }
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.ServerError -> UIState.error(
                    (response.body as ErrorResponse?)?.message ?: "Server Error"
                )
                is NetworkResponse.UnknownError -> {
                    Timber.e(response.error)
                    UIState.error<List<Rental>>("Unknown Error")
                }
            }

            suggestionRentalLiveData.postValue(newUiState)
        }
    }

    fun loadCarOnlyFilter() {
        // The car-only filter is derived from the with-driver model, not from filterModelCarOnly.
        // It is switched to the car-only type with recommendation sort and "24" hours, and copy
        // leaves filterModelWithDriver unchanged.
        carOnlyFilterLiveData.value =
            filterModelWithDriver.copy(
                filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY,
                filterSort = FilterModel.FilterSort.RECOMMENDATION,
                packageHours = "24"
            )
    }

    fun resetCarOnlyFilter() {
        // This is the stored object itself, not a copy, so the apply block below changes
        // filterModelCarOnly in place. On a second call the type is already PACKAGE_CAR_DRIVER, so
        // packageHours is left as it is.
        val newFilterModel = filterModelCarOnly

        newFilterModel.apply {
            if (filterType != FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER) {
                packageHours = "12"
            }

            filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
            filterSort = FilterModel.FilterSort.RECOMMENDATION
            rental = null
        }

        // The reset model is published on the with-driver filter stream.
        driverFilterLiveData.value = newFilterModel
    }

    fun paginateData(
        typeRequest: Int,
        filterModel: FilterModel,
        activityContext: Context
    ) {
        viewModelScope.launch {
            // The next page is loaded after a 100 ms pause on the main-scope coroutine. Passing
            // firstLoad as true makes loadPackageCarList advance the page counter instead of
            // resetting it.
            delay(100)
            loadPackageCarList(typeRequest, filterModel, activityContext, true)
        }
    }

    fun updateCarWithDriverAllInFilter(
        withFilterData: (CarFilter?) -> CarFilter?
    ) {
        // The lambda receives the current filter, or null if none has been set yet, and whatever
        // it returns is stored, including null. Returning null makes getCarList skip this list.
        carWithDriverAllInFilter.value = withFilterData(carWithDriverAllInFilter.value)
    }

    fun updateCarWithDriverBasicFilter(
        withFilterData: (CarFilter?) -> CarFilter?
    ) {
        carWithDriverBasicFilter.value = withFilterData(carWithDriverBasicFilter.value)
    }

    fun updateCarOnlyFilter(
        withFilterData: (CarFilter?) -> CarFilter?
    ) {
        carOnlyFilter.value = withFilterData(carOnlyFilter.value)
    }

    fun updateRentalFilter(
        withFilterData: (RentalFilter?) -> RentalFilter?
    ) {
        // This runs for every distinct rental search text through the init collector, as well as
        // for direct callers.
        rentalFilterLiveData.value = withFilterData(rentalFilterLiveData.value)
    }

    companion object
}
