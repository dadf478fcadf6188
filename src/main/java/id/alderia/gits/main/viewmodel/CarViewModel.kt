/*
 * Feeds a car screen with cars, filter options, delivery coverage, reservation settings,
 * statements and instant-car profile data, each on its own observable UIState stream. Every loader
 * posts LOADING first, then calls a use case in a viewModelScope coroutine and turns the ApiResult
 * into SUCCESS or ERROR on that same stream. Car listing shares paging state: loadCars sets
 * pageNumber and remembers its params in lastCarParams, and reload and paginateData reuse those
 * params, so both do nothing until loadCars has run once. Network and unknown failures get fixed
 * messages, while API errors use the server message when there is one.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.data.car.response.CarResponse
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.order.model.DeliveryConfiguration
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.FinishOrderErrorType
import kc.ApiResult
import cardomain.CarBrandOption
import cardomain.CarFilterOptions
import cardomain.CarModelOption
import cardomain.DeliveryCoverageParam
import cardomain.ReservationConfiguration
import cw.StatementModel
import usecase.CarRepository
import usecase.ProfileUseCase
import usecase.OrderUseCase
import id.gits.core.base.BaseVM as BaseViewModel
import mapper.toReservationConfiguration
import w3.toStatementModel
import prefs.PreferenceStore as AppPreferences
import instantcar.InstantCarInfo
import instantcar.ProfileInstantCarData
import profile.ProfileInstantCarUseCase
import helper.NumberHelper
import livedata.StateLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The context is cast to Application for the base class, so any other Context type fails here with
 * a ClassCastException.
 */
class CarViewModel (
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val carUseCase: CarRepository,
    private val profileUseCase: ProfileUseCase,
    private val orderUseCase: OrderUseCase,
    private val profileInstantCarUseCase: ProfileInstantCarUseCase,
    private val preferenceFactory: AppPreferences

) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * Null until the first loadCars call. It holds the same object the caller passed in, so it
     * keeps the page number written into it.
     */
    private var lastCarParams: CarParams? = null
    /**
     * loadCars sets this to LOADING and then hands it to the closure that fetches the page.
     */
    val carsState = StateLiveData<UIState<List<Car>?>>()

    val carFilterState =
        StateLiveData<UIState<CarFilterOptions?>>()

    val paginating = StateLiveData<UIState<CarResponse?>>()

    val reservationConfigurationState =
        StateLiveData<UIState<ReservationConfiguration?>>()

    val deliveryConfigurationState =
        StateLiveData<UIState<DeliveryConfiguration?>>()

    val statementState =
        StateLiveData<UIState<StatementModel?>>()

    /**
     * Carries the status flag from the coverage response.
     */
    val deliveryCoverageState =
        StateLiveData<UIState<Boolean>>()

    val profileState = StateLiveData<UIState<Any?>>()

    val profileInstantCarState = StateLiveData<UIState<ProfileInstantCarData?>>()


    /**
     * Counts pages from 1. Zero means no page has been requested since the last fresh search.
     */
    var pageNumber = 0

    /** Whether the last page of cars loaded was the final one. */
    var isLastPage = false

    private var isLoading = false

    /**
     * Calls the same getCars endpoint as the listing and reads only the price and year bounds,
     * models and brands from its result.
     */
    fun getCarFilter(params: CarParams) {
        carFilterState.postValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val result = carUseCase.getCars(params)) {
                is ApiResult.Success -> {
                    val carResponse = result.data.result
                    carResponse?.let {
                        val minPrice = NumberHelper.toIntOrZero(carResponse.priceMin)
                        // Worked example: priceMin "50000" and priceMax "50000" give 60000,
                        // because the maximum is not greater than the minimum. A priceMax of
                        // "80000" is kept as 80000.
                        val maxPrice = if (NumberHelper.toIntOrZero(carResponse.priceMax) > minPrice) NumberHelper.toIntOrZero(carResponse.priceMax) else (NumberHelper.toIntOrZero(carResponse.priceMax) + 10000)
                        val minYear = NumberHelper.toIntOrZero(carResponse.yearMin)
                        val maxYear = NumberHelper.toIntOrZero(carResponse.yearMax)
                        // A missing list becomes empty. Null entries are not dropped; they become
                        // options with empty-string fields.
                        val models = carResponse.model?.map { model ->
                            CarModelOption(
                                id = model?.id ?: "",
                                name = model?.name ?: "",
                                brandId = model?.brandId ?: ""
                            )
                        } ?: emptyList()
                        val brands = carResponse.brand?.map { brand ->
                            CarBrandOption(
                                id = brand?.id ?: "",
                                name = brand?.name ?: ""
                            )
                        } ?: emptyList()
                        val carFilterOptions = CarFilterOptions(
                            priceMin = minPrice,
                            priceMax = maxPrice,
                            yearMin = minYear,
                            yearMax = maxYear,
                            brand = brands,
                            model = models
                        )
                        // Only runs when the result is non-null. A Success with a null result
                        // posts nothing, so observers keep seeing LOADING.
                        carFilterState.postValue(UIState(UIState.Status.SUCCESS, carFilterOptions))
                        }
                }

                is ApiResult.NetworkError -> {
                    carFilterState.postValue(UIState(UIState.Status.ERROR, null, 0, "Network error", null))
                }

                is ApiResult.UnknownError -> {
                    carFilterState.postValue(UIState(UIState.Status.ERROR, null, 0, "Unknown error", null))
                }

                is ApiResult.ApiError -> {
                    // Reads the message from error.message, while delivery coverage and
                    // reservation configuration read it from error.error.message.
                    carFilterState.postValue(UIState(UIState.Status.ERROR, null, 0, result.error?.message ?: "Server Error", null))
                }
            }
        }
    }

    fun getDeliveryCoverage(deliveryCoverageParam: DeliveryCoverageParam){
        deliveryCoverageState.postValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val result = carUseCase.getDeliveryCoverage(deliveryCoverageParam)) {
                is ApiResult.Success -> {
                    // The flag is passed through unchanged, so a false coverage status still
                    // arrives as SUCCESS.
                    val statusCode = result.data.status
                    deliveryCoverageState.postValue(UIState(UIState.Status.SUCCESS, statusCode))
                }

                is ApiResult.NetworkError -> {
                    deliveryCoverageState.postValue(UIState(UIState.Status.ERROR, null, 0, "Network error", null))
                }

                is ApiResult.UnknownError -> {
                    deliveryCoverageState.postValue(UIState(UIState.Status.ERROR, null, 0, "Unknown error", null))
                }

                is ApiResult.ApiError -> {
                    deliveryCoverageState.postValue(UIState(UIState.Status.ERROR, null, 0, result.error?.error?.message ?: "Server Error", null))
                }
            }
        }
    }

    /**
     * Worked example: a new search gives page 1, and two later paginating calls give pages 2 and
     * 3. The page is written into the caller's carParams object.
     */
    fun loadCars(carParams: CarParams, isPaginating: Boolean) {
        if (!isPaginating) {
            pageNumber = 0
        }
        pageNumber++

        carParams.page = pageNumber
        // Stored after the page is set, so reload and paginateData start from the page this call
        // requested.
        lastCarParams = carParams

        carsState.postValue(UIState(UIState.Status.LOADING, null))

        // The closure receives this view model, the params and carsState, and it does the fetch
        // and posting.
        viewModelScope.launch(block = CarViewModelGetPaginatingCarsClosure(this, carParams, carsState))
    }

    /**
     * Writes the user id to preferences before it maps the result, and only when the result is
     * non-null.
     */
    fun getProfileInstantCarData() {
        profileInstantCarState.postValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val result =profileInstantCarUseCase.getProfileInstantCar()) {
                is ApiResult.Success -> {
                    val profileData = result.data.result

                    profileData?.let {
                        // Simpan userId ke preference
                        preferenceFactory.apply {
                            // A null userId is stored as an empty string under this key.
                            putString("instant_car_user_id", profileData.userId ?: "")
                        }

                        // Mapping response ke data class UI
                        val model = ProfileInstantCarData(
                            createdAt = profileData.createdAt ?: "",
                            instantCar = profileData.instantCar?.let { car ->
                                InstantCarInfo(status = car.status ?: "")
                            } ?: InstantCarInfo(status = ""),
                            instantCarStatus = profileData.status ?: "",
                            userId = profileData.userId ?: "",
                            userName = profileData.userName ?: ""
                        )

                        profileInstantCarState.postValue(UIState(UIState.Status.SUCCESS, model))
                    }
                }

                is ApiResult.NetworkError -> {
                    profileInstantCarState.postValue(UIState(UIState.Status.ERROR, null, 0, "Network error", null))
                }

                is ApiResult.ApiError -> {
                    profileInstantCarState.postValue(UIState(UIState.Status.ERROR, null, 0, result.error?.message ?: "Server Error", null))
                }

                is ApiResult.UnknownError -> {
                    profileInstantCarState.postValue(UIState(UIState.Status.ERROR, null, 0, "Unknown error", null))
                }
            }
        }
    }




    /**
     * Maps a non-null result with toReservationConfiguration. As elsewhere, a null result posts
     * nothing.
     */
    fun getReservationConfiguration() {
        reservationConfigurationState.postValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val result = carUseCase.getReservationConfiguration()) {
                is ApiResult.Success -> {
                    val response = result.data.result
                    response?.let {
                        val reservationConfiguration = response.toReservationConfiguration()
                        reservationConfigurationState.postValue(UIState(UIState.Status.SUCCESS, reservationConfiguration))
                    }
                }

                is ApiResult.NetworkError -> {
                    reservationConfigurationState.postValue(UIState(UIState.Status.ERROR, null, 0, "Network error", null))
                }

                is ApiResult.UnknownError -> {
                    reservationConfigurationState.postValue(UIState(UIState.Status.ERROR, null, 0, "Unknown error", null))
                }

                is ApiResult.ApiError -> {
                    val message = result.error?.error?.message
                        ?: "Server Error"
                    // The only loader whose error code is not 0. It uses the server's error type
                    // when present and otherwise FinishOrderErrorType.GENERAL_ERROR's type.
                    reservationConfigurationState.postValue(UIState(UIState.Status.ERROR, null,
                        result.error?.error?.type?.toInt() ?: FinishOrderErrorType.GENERAL_ERROR.type, message, null))
                }
            }
        }
    }

    /**
     * Passes statementType straight to the use case and maps a non-null result with
     * toStatementModel.
     */
    fun getStatement(statementType: StatementType) {
        statementState.postValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val result = carUseCase.getStatement(statementType)) {
                is ApiResult.Success -> {
                    val response = result.data.result
                    response?.let {
                        val statementRecycler = response.toStatementModel()
                        statementState.postValue(UIState(UIState.Status.SUCCESS, statementRecycler))
                    }
                }

                is ApiResult.NetworkError -> {
                    statementState.postValue(UIState(UIState.Status.ERROR, null, 0, "Network error", null))
                }

                is ApiResult.UnknownError -> {
                    statementState.postValue(UIState(UIState.Status.ERROR, null, 0, "Unknown error", null))
                }

                is ApiResult.ApiError -> {
                    statementState.postValue(UIState(UIState.Status.ERROR, null, 0, result.error?.message ?: "Server Error", null))
                }
            }
        }
    }

    /** The last search again from its first page; nothing before a first search. */
    fun reload() {
        // Passing false resets pageNumber to 0, so the request goes out as page 1.
        lastCarParams?.let { loadCars(it, false) }
    }

    /**
     * Each call waits 500 ms on its own and then advances the page. Two calls in quick succession
     * therefore request two further pages.
     */
    fun paginateData() {
        viewModelScope.launch {
            // Jeda singkat sebelum memuat halaman berikutnya
            delay(500)
            // lastCarParams is read after the delay, so a search started during the wait is the
            // one that gets paginated.
            lastCarParams?.let { loadCars(it, true) }
        }
    }


}
