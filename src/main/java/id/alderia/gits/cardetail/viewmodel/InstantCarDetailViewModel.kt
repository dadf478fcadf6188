/*
 * Loads car detail, price estimation, reservation configuration and statement data for a car
 * detail screen, and publishes each outcome into its own observable state holder. Every fetch
 * method follows the same sequence: it sets its state to LOADING synchronously, launches a
 * coroutine in viewModelScope, awaits an ApiResult, and then maps Success to SUCCESS with a
 * converted domain model, or maps the three failure kinds to ERROR with a message. Because the
 * four state holders are independent, different fetches can run at the same time without
 * overwriting each other. Repeated calls to the same method all write to one holder, so whichever
 * coroutine assigns last decides the final state.
 */
package id.alderia.gits.cardetail.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.FinishOrderErrorType
import cw.StatementModel
import hp.InstantCarUseCase
import usecase.StationUseCase
import kc.ApiResult
import kotlinx.coroutines.launch
import cardomain.ReservationConfiguration
import usecase.CarRepository
import mapper.toCar
import mapper.toPriceEstimation
import mapper.toPriceItem
import mapper.toReservationConfiguration
import estimation.PriceEstimation
import orderrequest.PriceEstimationRequest as PriceEstimationParam
import id.gits.core.base.BaseVM as BaseViewModel
import w3.toStatementModel
import prefs.PreferenceStore as AppPreferences
import profile.ProfileInstantCarUseCase
import livedata.StateLiveData

/**
 * The context is cast to Application for the base class, so constructing this with any other
 * Context type throws ClassCastException.
 */
class InstantCarDetailViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val useCase: InstantCarUseCase,
    private val stationUseCase: StationUseCase,
    private val profileInstantCarUseCase: ProfileInstantCarUseCase,
    private val carUseCase: CarRepository,
    preferenceFactory: AppPreferences
) : BaseViewModel(context as Application, coroutineContextProvider) {


    /**
     * Stays empty until getDetailCarById runs, then moves through LOADING to SUCCESS or ERROR.
     */
    val carDetailState: StateLiveData<UIState<Car>> =
        StateLiveData<UIState<Car>>()

    val priceEstimationState: StateLiveData<UIState<PriceEstimation>> =
        StateLiveData<UIState<PriceEstimation>>()

    val statementState: StateLiveData<UIState<StatementModel>> =
        StateLiveData<UIState<StatementModel>>()

    val reservationConfigurationState: StateLiveData<UIState<ReservationConfiguration>> =
        StateLiveData<UIState<ReservationConfiguration>>()

    fun getDetailCarById(params: CarParams) {
        // Set before the coroutine starts, so observers see LOADING even if the request completes
        // quickly.
        carDetailState.value = UIState(UIState.Status.LOADING)
        viewModelScope.launch {
            when (val success = useCase.getCarById(params)) {
                is ApiResult.Success -> {
                    val response = success.response.result
                    // A Success whose result is null posts nothing, which leaves the state at
                    // LOADING.
                    response?.let {
                        val carItem = response.toCar()
                        carDetailState.value = UIState(UIState.Status.SUCCESS, carItem)
                    }
                }
                is ApiResult.NetworkError -> {
                    // Network and unknown failures carry fixed messages, with no detail from the
                    // response.
                    carDetailState.value = UIState(UIState.Status.ERROR, message = "Network error")
                }
                is ApiResult.UnknownError -> {
                    carDetailState.value = UIState(UIState.Status.ERROR, message = "Unknown error")
                }
                is ApiResult.ApiError -> {
                    // Uses the server's message when the error body has one, otherwise "Server
                    // Error".
                    carDetailState.value = UIState(
                        UIState.Status.ERROR,
                        message = success.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * The request parameters go to the use case unchanged; this method only maps the result.
     */
    fun getPriceEstimation(priceEstimationParam: PriceEstimationParam) {
        priceEstimationState.value = UIState(UIState.Status.LOADING)
        viewModelScope.launch {
            when (val success = useCase.getPriceEstimation(priceEstimationParam)) {
                is ApiResult.Success -> {
                    val response = success.response.result
                    response?.let {
                        // Each raw item is converted on its own, then the whole list is combined
                        // into one PriceEstimation, so an empty list still reaches SUCCESS with
                        // whatever toPriceEstimation builds from no items.
                        val priceItems = it.map { priceItem -> priceItem.toPriceItem() }
                        val priceEstimation = priceItems.toPriceEstimation()
                        priceEstimationState.value = UIState(UIState.Status.SUCCESS, priceEstimation)
                    }
                }
                is ApiResult.NetworkError -> {
                    priceEstimationState.value =
                        UIState(UIState.Status.ERROR, message = "Network error")
                }
                is ApiResult.UnknownError -> {
                    priceEstimationState.value =
                        UIState(UIState.Status.ERROR, message = "Unknown error")
                }
                is ApiResult.ApiError -> {
                    priceEstimationState.value = UIState(
                        UIState.Status.ERROR,
                        message = success.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Takes no parameters and fetches through the CarRepository rather than the instant-car use
     * case.
     */
    fun getReservationConfiguration(){
        reservationConfigurationState.value = UIState(UIState.Status.LOADING)
        viewModelScope.launch {
            // Follows the same branch structure as the other fetches, but its error handling reads
            // a different error shape.
            when(val success = carUseCase.getReservationConfiguration()){
                is ApiResult.Success -> {
                    val response = success.response.result
                    response?.let {
                        val config = it.toReservationConfiguration()
                        reservationConfigurationState.value = UIState(UIState.Status.SUCCESS, config)
                    }
                }
                is ApiResult.NetworkError -> {
                    reservationConfigurationState.value =
                        UIState(UIState.Status.ERROR, message = "Network error")
                }
                is ApiResult.UnknownError -> {
                    reservationConfigurationState.value =
                        UIState(UIState.Status.ERROR, message = "Unknown error")
                }
                is ApiResult.ApiError -> {
                    // The error body is read one level deeper here (error.error), unlike the other
                    // methods, and also fills errorType so the UI can tell error kinds apart.
                    reservationConfigurationState.value = UIState(
                        UIState.Status.ERROR,
                        message = success.error?.error?.message ?: "Server Error",
                        errorType = success.error?.error?.type?.toInt()
                            ?: FinishOrderErrorType.GENERAL_ERROR.type
                    )
                }
            }
        }
    }

    /**
     * The statement type is passed straight to the use case, so each type is fetched separately
     * into the same statementState.
     */
    fun getStatement(statementType: StatementType) {
        statementState.value = UIState(UIState.Status.LOADING)
        viewModelScope.launch {
            when (val success = useCase.getStatement(statementType)) {
                is ApiResult.Success -> {
                    val response = success.response.result
                    response?.let {
                        // Conversion to StatementModel happens here on the result, so observers
                        // never see the raw response.
                        statementState.value =
                            UIState(UIState.Status.SUCCESS, response.toStatementModel())
                    }
                }
                is ApiResult.NetworkError -> {
                    statementState.value =
                        UIState(UIState.Status.ERROR, message = "Network error")
                }
                is ApiResult.UnknownError -> {
                    statementState.value =
                        UIState(UIState.Status.ERROR, message = "Unknown error")
                }
                is ApiResult.ApiError -> {
                    // Like the car detail and price fetches, it reads only the top-level error
                    // message and sets no errorType.
                    statementState.value = UIState(
                        UIState.Status.ERROR,
                        message = success.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }
}
