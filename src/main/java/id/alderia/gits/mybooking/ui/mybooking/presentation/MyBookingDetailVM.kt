/*
 * Backs the booking detail screen. Each public method marks its result LiveData as loading on the
 * caller's thread, then fetches from the repository or the chat repository on the io dispatcher.
 * It then maps the NetworkResponse into a UIState on the main dispatcher, either inline or through
 * a separate closure class. The id-holding LiveData fields are the shared input: the screen fills
 * them first, and each fetch reads them when called to build request ids and bodies.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import id.alderia.gits.extensions.orDefault
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.FinishOrderResponseV2
import id.alderia.gits.api.model.TimelineResponseV2
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.api.model.chat.ChatChannelResponse
import id.alderia.gits.api.model.mybooking.MyBookingDetailAirportResponse
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.ui.util.UIState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore
import app.di.factory.RepositoryBundle

/**
 * Every request goes through transactionUseCase's repositories with the Bearer token.
 * contextProvider supplies the io dispatcher for calls and the main dispatcher for publishing, and
 * the closure classes reach back into these public fields.
 */
class MyBookingDetailVM(
    context: Context,
    val contextProvider: CoroutineContextProvider,
    val transactionUseCase: RepositoryBundle,
    val preference: PreferenceStore
) : BaseVM(context as Application, contextProvider) {

    // A missing token yields "Bearer null"
    val token by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }

    /**
     * When its data has an id, that id wins over bookingIdLiveData as the booking number in
     * getMyBookingDetail and finishOrder.
     */
    val transactionLiveData = SingleLiveEvent<UIState<Transaction>>()
    val myBookingDetailLiveData = SingleLiveEvent<UIState<MyBookingDetailResponse>>()
    val airportDetailLiveData = SingleLiveEvent<UIState<MyBookingDetailAirportResponse>>()
    val dorreRoDetailLiveData = SingleLiveEvent<UIState<CartDetailDorreRoResponse>>()
    val timelineLiveData = SingleLiveEvent<UIState<TimelineResponseV2>>()
    // The timeline's steps as the status screen reads them; empty until a timeline arrives.
    val statusLiveData = Transformations.map(timelineLiveData) { it.data.orEmpty() }
    val finishOrderLiveData = SingleLiveEvent<UIState<FinishOrderResponseV2>>()
    val chatChannelLiveData = SingleLiveEvent<UIState<ChatChannelResponse.ChatResult>>()

    /**
     * These are inputs rather than results: bookingIdLiveData feeds the timeline, detail and
     * finish-order requests, orderIdLiveData the timeline and airport requests, and
     * bookingDataLiveData the airport booking number. Set them before calling those methods, since
     * each reads the current value once.
     */
    val bookingIdLiveData = SingleLiveEvent<String>()
    val bookingDataLiveData = SingleLiveEvent<MyBookingListResponse.MyBookingData>()
    val orderIdLiveData = SingleLiveEvent<String>()

    // ─── Timeline (V2) ──────────────────────────────────────────────────────────
    fun getBookingTimeline() {
        // setValue runs synchronously here, so every fetch method must be called on the main
        // thread.
        timelineLiveData.value = UIState.loading()
        viewModelScope.launch(contextProvider.io) {
            // Both ids are read once the coroutine starts, after the loading state is set; later
            // changes do not affect this request.
            val response = transactionUseCase.repository.getBookingTimelineV2(token, bookingIdLiveData.value.orDefault(""), orderIdLiveData.value.orDefault(""))
            withContext(contextProvider.main, MyBookingDetailVMGetBookingTimelineClosure1x1(this@MyBookingDetailVM, response))
        }
    }

    // ─── My Booking Detail ──────────────────────────────────────────────────────
    fun getMyBookingDetail() {
        // With no transaction loaded, the booking number set from the list is the id; with neither
        // the id falls back to "" and the request still runs.
        val transactionId = transactionLiveData.value?.data?.id ?: bookingIdLiveData.value ?: ""
        myBookingDetailLiveData.value = UIState.loading()
        // The id is resolved before launch, so the closure sends the value seen at call time.
        viewModelScope.launch(contextProvider.io, block = MyBookingDetailVMGetMyBookingDetailClosure(this, transactionId))
    }

    // ─── Finish order ───────────────────────────────────────────────────────────
    // The booking number is the transaction's id (or the booking number set from the list) unless
    // the caller names one.
    fun finishOrder(transactionId: String = transactionLiveData.value?.data?.id ?: bookingIdLiveData.value ?: "") {
        // For example, with no transaction and bookingIdLiveData set to "B7", the default argument
        // gives "B7"; when the caller passes an id, both LiveData are ignored.
        finishOrderLiveData.value = UIState.loading()
        viewModelScope.launch(contextProvider.io, block = MyBookingDetailVMFinishOrderClosure(this, transactionId))
    }

    // ─── Chat with the rental ─────────────────────────────────────────────────────
    // The channel between the signed-in user and the booking's rental; the rental comes from the
    // loaded detail.
    fun getChatChannelId(transactionId: String) {
        // With no rentalId, an error state is published at once, and no loading state or request
        // follows.
        val rentalId = myBookingDetailLiveData.value?.data?.result?.rentalId ?: run {
            chatChannelLiveData.value = UIState.error("Booking detail not loaded")
            return
        }
        // A missing user id becomes "" and the request still goes out.
        val userId = preference.sharedPreferences.getString("user_id", "").orEmpty()
        chatChannelLiveData.value = UIState.loading()
        viewModelScope.launch(contextProvider.io) {
            val response = transactionUseCase.chatRepository.getChannel(token, userId, rentalId)
            withContext(contextProvider.main) {
                // Only the result part of a successful body is kept; a server error without a body
                // falls back to "Server Error".
                chatChannelLiveData.value = when (response) {
                    is NetworkResponse.Success -> UIState.success(response.body.result)
                    is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                    is NetworkResponse.NetworkError -> UIState.error("Network error")
                    is NetworkResponse.UnknownError -> UIState.error("Unknown error")
                }
            }
        }
    }

    // ─── Bus travel detail ──────────────────────────────────────────────────────
    fun getDorreRoBookingDetail(bookingNo: String) {
        dorreRoDetailLiveData.value = UIState.loading()
        viewModelScope.launch(contextProvider.io, block = MyBookingDetailVMGetDorreRoBookingDetailClosure(this, bookingNo))
    }

    // ─── Detail Airport (V2) ────────────────────────────────────────────────────
    fun getMyBookingDetailAirport() {
        // With no booking data, the booking number is "" and the request still runs.
        val bookingNo = bookingDataLiveData.value?.bookingNo ?: ""
        val bodyMap = hashMapOf<String, String>()
        // order_id is sent only when an order id is set, otherwise the body map is empty; for
        // example, orderIdLiveData "A1" gives {order_id=A1}.
        orderIdLiveData.value?.let { bodyMap["order_id"] = it }
        airportDetailLiveData.value = UIState.loading()
        viewModelScope.launch(contextProvider.io) {
            val response = transactionUseCase.repository.getMyBookingDetailAirportV2(token, bookingNo, bodyMap)
            withContext(contextProvider.main, MyBookingDetailVMGetMyBookingDetailAirportClosure2x1(this@MyBookingDetailVM, response))
        }
    }
}
