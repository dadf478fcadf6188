/*
 * Keeps airport-transport booking state and calls the booking API for transaction previews,
 * publishing each outcome through previewState as a UIState. previewRequest and cartRequest are
 * single objects reused and mutated across calls, so callers set their fields before starting a
 * fetch. Trips live in tripsByKey under "trip" and "secondTrip", and buildTrips merges the
 * airline, flight number and special request into them.
 */
package id.alderia.gits.checkout.presentation.composite

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.belsalor.AirportTransactionPreviewResponseV2
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.api.model.book.PreviewRequestBodyV2
import id.alderia.gits.checkout.data.request.CartRequestBodyV2
import id.alderia.gits.checkout.data.response.AirlineResponse
import id.alderia.gits.checkout.data.response.CartResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import booking.BookingRepository
import state.BookingSummaryState

class BookingDetailAirportTransportCompositeViewModel(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val repository: BookingRepository,
    val preference : PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {
    var isRoundTrip: Boolean = false
    var selectedTime: Long = 0L
    var airlineData: AirlineResponse.AirlineData? = null
    var secondAirlineData: AirlineResponse.AirlineData? = null
    /**
     * Built on first access from the stored "token" preference, falling back to an empty token,
     * and then reused for the view model's lifetime, so a later token change is not picked up.
     */
    val bearerToken = lazy {
        "Bearer " + preference.sharedPreferences.getString(
            "token",
            ""
        )
    }
    val tripsByKey = HashMap<String, AirportTrip>()
    var isFirstLoad: Boolean = true
    val flightMapper = BookingSummaryState(0)
    val previewRequest = PreviewRequestBodyV2()
    val cartRequest = CartRequestBodyV2()
    val previewState = SingleLiveEvent<UIState<AirportTransactionPreviewResponseV2>>()
    val cartState = SingleLiveEvent<UIState<CartResponseV2>>()
    var flightNo: String = ""
    var secondFlightNo: String = ""


    fun fetchTransactionPreview() {
        // Loading is posted synchronously before the coroutine starts, so observers see it ahead
        // of any result.
        previewState.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            when (val response = repository.api.getAirportTransactionPreviewV2(
                bearerToken.value,
                "Basic API_KEY_PLACEHOLDER",
                previewRequest
            )) {
                is NetworkResponse.Success -> {
                    previewState.value = UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // The message comes from the error body; a missing body gives the text "null"
                    // through toString.
                    previewState.value =
                        UIState.error(response.body?.message.toString())
                }
                is NetworkResponse.NetworkError -> {
                    previewState.value =
                        UIState.error("Network Error")
                }
                is NetworkResponse.UnknownError -> {
                    previewState.value =
                        UIState.error("Unknown Error")
                }
                else ->{
                    previewState.value =
                        UIState.error("Unknown Error")
                }
            }
        }
    }

    /**
     * Returns trips in a fixed order, first trip then second, and skips any key absent from the
     * map, so the list holds zero, one or two entries.
     */
    fun buildTrips(specialRequest: String?, secondSpecialRequest: String?) =
        ArrayList<AirportTrip>().apply {
            // The map's stored trip objects are modified in place, so these values remain on them
            // after the call. A null special request keeps the trip's existing value, and a null
            // airlineData sets airlineId to null.
            tripsByKey["trip"]?.let {
                it.airlineId = airlineData?.id
                it.flightNo = flightNo
                specialRequest?.let { request ->
                    it.specialRequest = request
                }
                add(it)
            }
            tripsByKey["secondTrip"]?.let {
                it.airlineId = secondAirlineData?.id
                it.flightNo = secondFlightNo
                secondSpecialRequest?.let { request ->
                    it.specialRequest = request
                }
                add(it)
            }
        }
}
