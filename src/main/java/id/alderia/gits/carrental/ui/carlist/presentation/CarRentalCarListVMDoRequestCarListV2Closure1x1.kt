/*
 * Maps one network response from the car list request onto a SingleLiveEvent of UI state. A
 * success body is converted item by item with mapToCarListModel, and every failure kind becomes an
 * error state with a message.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import app.carlist.model.CarBase
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.carrental.ui.carlist.data.model.response.CarListResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the car list response as a UI state.
 */
class CarRentalCarListVMDoRequestCarListV2Closure1x1(
    private val response: NetworkResponse<CarListResponseV2, ErrorResponse>,
    private val liveData: SingleLiveEvent<UIState<List<CarBase>>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (response) {
            is NetworkResponse.Success -> {
                // A missing result or data list yields an empty success list rather than an error.
                val data = response.body.result?.data ?: emptyList()
                val mappedData = data.map { it.mapToCarListModel() }
                liveData.value = UIState.success(mappedData)
            }
            is NetworkResponse.ServerError -> {
                // Uses the server's error message when the body has one, and a fixed fallback text
                // otherwise.
                val message = response.body?.message ?: "Server Error"
                liveData.value = UIState.error(message)
            }
            is NetworkResponse.NetworkError -> {
                liveData.value = UIState.error("Network Error")
            }
            is NetworkResponse.UnknownError -> {
                liveData.value = UIState.error("Unknown Error")
            }
            else -> {
                liveData.value = UIState.error("Unknown Error")
            }
        }
    }
}
