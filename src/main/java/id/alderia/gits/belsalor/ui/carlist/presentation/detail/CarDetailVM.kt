/*
 * Loads car detail and airport rental policy through the use case's repository and publishes each
 * outcome as a UIState on a SingleLiveEvent. Each load launches a coroutine in viewModelScope,
 * awaits a NetworkResponse and switches to the provider's main context before assigning the event
 * value. The four response kinds map to success or to an error message. A car detail success is
 * also sent to AnalyticsTracker, whose dates are parsed with a lazily built formatter. That
 * formatter uses the language stored in default shared preferences.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.holders.CarDetailUseCase
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.extensions.parseDate
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.api.model.belsalor.CarDetailAirportResponse
import id.alderia.gits.api.model.belsalor.RentalPolicy
import id.alderia.gits.ui.util.UIState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CarDetailVM(
    context: Context,
    private val contextProvider : CoroutineContextProvider,
    val useCase: CarDetailUseCase
): BaseVM(context as Application, contextProvider){

    /**
     * Kept for the preference lookup behind locale and for the analytics call, both of which need
     * a Context after construction.
     */
    private val appContext: Context

    init {
        appContext = context
    }

    val carDetailState: SingleLiveEvent<UIState<CarDetailAirportResponse.CarDetailResult>> =
        SingleLiveEvent()

    val rentalPolicyState: SingleLiveEvent<UIState<RentalPolicy>> =
        SingleLiveEvent()


    // Language chosen in the app settings, falling back to the device language
    val locale by lazy {
        // Device language, used only when the stored language key is absent.
        val lang = Locale.getDefault().language
        Locale(PreferenceManager.getDefaultSharedPreferences(appContext)
            .getString("Locale.Helper.Selected.Language", lang))
    }
    /**
     * Parses the param date in yyyy-MM-dd form; being lazy, the stored language is read on first
     * use and not re-read afterwards.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", locale) }


    fun getAirportTerms(
        rentalId: String
    ){
        viewModelScope.launch {
            val airportTermsResult = useCase.repository.fetchAirportTerms(rentalId)

            // Results are published on the main context, so observers get the value on the main
            // thread.
            withContext(contextProvider.getMainContext()){
                rentalPolicyState.value = when (airportTermsResult) {
                    is NetworkResponse.Success -> {
                        // If the result or its rentalPolicyDetail is null, the let yields null and
                        // the event is set to null instead of a success or error state.
                        airportTermsResult.body.result?.rentalPolicyDetail?.let {
                            UIState.success(it)
                        }
                    }
                    is NetworkResponse.ServerError -> {
                        // Falls back to a fixed message when the error body or its message is
                        // null.
                        UIState.error(
                            airportTermsResult.body?.message ?: "Server Error"
                        )
                    }
                    is NetworkResponse.NetworkError -> {
                        UIState.error("Network error")
                    }
                    is NetworkResponse.UnknownError -> {
                        UIState.error("Unknown error")
                    }
                }
            }
        }

    }


    fun getCarDetail(carDetailParam: CarDetailParam) {

        viewModelScope.launch {
            // Argument order must match the repository's parameter order; the param's address is
            // not sent here and goes only to analytics.
            val tempResult = useCase.repository.fetchCarDetail(
                carDetailParam.carId,
                carDetailParam.date,
                carDetailParam.time,
                carDetailParam.latitude,
                carDetailParam.longitude,
                carDetailParam.airportId,
                carDetailParam.type,
                carDetailParam.distance
            )

            withContext(contextProvider.getMainContext()) {

                carDetailState.value = when (tempResult) {
                    is NetworkResponse.Success -> {
                        // Track the product detail view before publishing the result
                        tempResult.body.result?.let {

                            // Runs only when the result is non-null. The same param date fills
                            // both date arguments, and if parsing yields null the current time is
                            // used instead. Missing price and discount become zero, and the
                            // transmission and image lists become comma-joined strings or empty.
                            AnalyticsTracker.trackProductDetailPage(
                                appContext,
                                "airport_transfer",
                                1,
                                dateFormat.parseDate(carDetailParam.date) ?: Date(),
                                dateFormat.parseDate(carDetailParam.date) ?: Date(),
                                carDetailParam.time,
                                carDetailParam.address,
                                "",
                                0,
                                it.priceAfterDiscount ?: 0.0,
                                it.discount ?: 0,
                                "",
                                "",
                                it.transmission?.joinToString() ?: "",
                                it.rentalName ?: "",
                                it.carImage?.joinToString() ?: ""
                            )
                        }

                        // A null result sets the event to null, and no analytics call is made in
                        // that case.
                        tempResult.body.result?.let { UIState.success(it) }
                    }
                    is NetworkResponse.ServerError -> {

                        // The server's message is shown when present, otherwise a fixed text.
                        UIState.error(
                            tempResult.body?.message ?: "Server Error"
                        )
                    }
                    is NetworkResponse.NetworkError -> {
                        UIState.error("Network error")
                    }
                    is NetworkResponse.UnknownError -> {
                        UIState.error("Unknown error")
                    }
                }
            }
        }

    }

    var lastDate: String? = null
    var lastTime: String? = null
    var lastDistance: Double = 0.0
    var pendingCount: Int = 0
}
