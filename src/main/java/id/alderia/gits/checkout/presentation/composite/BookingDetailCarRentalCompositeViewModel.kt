/*
 * Holds the car rental checkout state and fetches the transaction preview from the booking API. UI
 * closures write user choices into previewRequestBody and then call fetchTransactionPreview. That
 * method copies the choices into the reused previewRequestBodyV2 and posts a loading state,
 * followed by a success or error state, to previewResult. Cart creation sends cartRequestBody and
 * posts to cartResult in the same way. Both calls authenticate with the lazily built token.
 */
package id.alderia.gits.checkout.presentation.composite

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.book.PreviewRequestBodyV2
import id.alderia.gits.api.model.carrental.CarRentalDeliveryRules
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.RentalDataV2
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.checkout.data.request.CartRequestBodyV2
import id.alderia.gits.checkout.data.request.PreviewRequestBody
import id.alderia.gits.checkout.data.response.CartResponseV2
import id.alderia.gits.checkout.data.response.TransactionPreviewResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import booking.BookingRepository
import state.BookingSummaryState
import state.RentalOptionsState
import id.alderia.gits.api.model.document.CartAdditionalRequirement as Item

class BookingDetailCarRentalCompositeViewModel(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val repository: BookingRepository,
    val preference: PreferenceStore,

) : BaseVM(context as Application, coroutineContextProvider) {
    /**
     * Built once on first use from the stored token, so a token saved later is not seen by this
     * instance.
     */
    val token by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    var totalPrice: Long = 0L
    var deposit: Long = 0L

    /**
     * Callers must fill previewRequestBody first, because the request is rebuilt from it on every
     * call.
     */
    fun fetchTransactionPreview() {
        val input = previewRequestBody
        // The same V2 instance is changed on each call, so any field not assigned here keeps its
        // earlier value.
        previewRequestBodyV2.apply {
            type = input.type?.lowercase()
            // Only car_only passes through unchanged; any other package type gets a prefix, so a
            // value of x becomes car_with_driver_x.
            packageType = if (input.packageType == "car_only") input.packageType else "car_with_driver_${input.packageType}"
            // A null or empty zone id leaves the zone id from an earlier call in place instead of
            // clearing it.
            if (!input.rentalZoneId.isNullOrEmpty()) { rentalZoneId = input.rentalZoneId }
            requestEvenOdd = input.requestEvenOdd
            isForSomeoneElse = input.isForSomeoneElse
            name = input.ordererName
            email = input.ordererEmail
            phone = input.ordererPhoneNumber
            carId = input.carVariantId
            pickupLatitude = input.pickupLatitude
            pickupLongitude = input.pickupLongitude
            pickupNote = ""
            pickupTime = input.pickupTime
            pickupAddress = input.pickupAddress
            startDate = input.startDate
            transmission = input.transmision
            hour = input.hour
            promoCode = input.promoCode
            endDate = input.endDate
            selfPickup = input.selfPickup
            isInsurance = input.isInsurance
            tipeId = input.tipeId
            identityId = input.identityId
            dateBirth =input.dateBirth
            placeBirth = input.placeBirth
        }
        // Loading is posted before the request starts, so observers can show progress until the
        // result arrives.
        previewResult.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            val response = repository.api.getTransactionPreviewV2(token, "Basic YOUR_API_KEY", previewRequestBodyV2)
            // Every response type ends in exactly one success or error value on previewResult,
            // with a fixed text for network and unknown failures.
            when (response) {
                // 成功レスポンスを結果に反映する
                is NetworkResponse.Success -> previewResult.value = UIState.success(response.body)

                is NetworkResponse.ServerError -> previewResult.value =
                    UIState.error("${(response.body as ErrorResponse?)?.message}")

                is NetworkResponse.NetworkError -> previewResult.value =
                    UIState.error("Network Error")

                is NetworkResponse.UnknownError -> previewResult.value =
                    UIState.error("Unknown Error")

                else -> previewResult.value =
                    UIState.error("Unknown Error")
            }
        }
    }
    var selectedCarVariant: CarVariantDataV2? = null
    var selectedZone: ZoneDataV2? = null
    var selectedEvenOdd: CarRentalEvenOdd? = null
    /**
     * Receives the loading, success and error states of each preview fetch.
     */
    val previewResult = SingleLiveEvent<UIState<TransactionPreviewResponseV2>>()
    /**
     * The UI closures edit this input before refetching; fetchTransactionPreview reads it but
     * sends previewRequestBodyV2.
     */
    val previewRequestBody = PreviewRequestBody()
    val previewRequestBodyV2 = PreviewRequestBodyV2()
    var deliveryRules: CarRentalDeliveryRules? = null
    var rentalData: RentalDataV2? = null

    var selectedItems: List<Item?> = emptyList()
    var availableItems: List<Item?> = emptyList()
    val rentalOptions = RentalOptionsState(0)
    var insuranceSelected = false
    /**
     * Receives the outcome of the cart creation call made by
     * BookingDetailCarRentalCompositeViewModelCreateCartV2Closure2.
     */
    val cartResult = SingleLiveEvent<UIState<CartResponseV2>>()
    /**
     * Sent as is by the cart creation call, so it must be filled before that call runs.
     */
    val cartRequestBody = CartRequestBodyV2()
    var isFirstLoad = true

    var lastUpdateTime: Long = 0L

    val bookingSummary = BookingSummaryState(0)
    var carRentalType: CarRentalType = CarRentalType.CAR_WITH_DRIVER
}
