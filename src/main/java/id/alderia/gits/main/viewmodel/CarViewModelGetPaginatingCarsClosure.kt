package id.alderia.gits.main.viewmodel

import kc.ApiResult
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.car.response.CarResponse
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import livedata.StateLiveData
import mapper.toCar

// Loads one page of cars for the given params and publishes the outcome to carResult.
internal class CarViewModelGetPaginatingCarsClosure(
    private val viewModel: CarViewModel,
    private val carParams: CarParams,
    private val carResult: StateLiveData<UIState<List<Car>?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.carUseCase.getCars(carParams)

        when (result) {
            is ApiResult.Success -> {
                // Success
                val respose = (result.response as BaseResponse<*>).result as CarResponse?

                respose?.let {
                    // A page holding fewer than 10 items is the last one; 10 or more is not. A
                    // null list counts as 0 items, so it is the last too.
                    viewModel.isLastPage = (it.carItems?.size ?: 0) < 10

                    // A null item list becomes an empty list. Success is still published and
                    // carries no cars.
                    val cars = it.carItems?.map { carItem ->
                        carItem?.toCar()
                    }?.filterNotNull() ?: emptyList()

                    // This is only reached when the response carries a CarResponse. A null result
                    // publishes nothing, so an observer keeps its previous state.
                    carResult.value = UIState(status = UIState.Status.SUCCESS, data = cars)
                }
            }
            // when network isn't reached
            is ApiResult.NetworkError -> {
                carResult.value = UIState(
                    status = UIState.Status.ERROR,
                    message = "Network error"
                )
            }
            // when other exception happens
            is ApiResult.UnknownError -> {
                carResult.value = UIState(
                    status = UIState.Status.ERROR,
                    message = "Unknown error"
                )
            }
            // when the server returns an error response
            is ApiResult.ApiError -> {
                // When the error response or its message is null, the fallback text "Server Error"
                // is shown.
                val message = result.error?.message ?: "Server Error"

                carResult.value = UIState(
                    status = UIState.Status.ERROR,
                    message = message
                )
            }
        }
    }
}
