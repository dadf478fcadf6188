/*
 * Loads and holds the state of the refund screens: cancel-order result, refund status, refund
 * reasons, bank list, user profile and one-shot messages, each in its own single-fire event. Each
 * fetch method launches a closure object in viewModelScope. The closure calls a repository or use
 * case with authToken and writes the mapped UIState into the matching event. getReason and
 * getRefundStatus post loading first and run on the io context; getMasterBankV2 and
 * fetchProfileData post no loading and run on viewModelScope's default main dispatcher.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import bankaccount.addbank.wiring.AddBankDependencies
import kotlinx.coroutines.launch
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.ReasonResponse
import id.alderia.gits.api.model.RefundCancelOrderResponse
import id.alderia.gits.api.model.RefundStatusResponse
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import refund.RefundRepository

/**
 * The context is cast to Application for BaseVM, so any other Context type fails here with a
 * ClassCastException.
 */
class RefundVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCase: RefundRepository,
    val preference: PreferenceStore,
    val useCaseProfile: UserProfileUseCase,
    val addBankUseCase: AddBankDependencies
) : BaseVM(context as Application, coroutineContextProvider) {
    // Authorization header value built from the stored token
    val authToken by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }
    /**
     * Filled by RefundVMCancelOrderClosure, which sets it from the main context.
     */
    val cancelOrderState = SingleLiveEvent<UIState<RefundCancelOrderResponse>>()
    val refundStatusState = SingleLiveEvent<UIState<RefundStatusResponse>>()
    val transactionState = SingleLiveEvent<UIState<Transaction>>()
    val messageEvent = SingleLiveEvent<String>()
    val reasonState = SingleLiveEvent<UIState<ReasonResponse>>()
    /**
     * A plain mutable list that is not observable, so changes to it notify no observer.
     */
    val selectedItems = ArrayList<Any>()
    /**
     * Can hold null when the bank request succeeds but carries no data.
     */
    val bankListState = SingleLiveEvent<UIState<List<MBankData>>>()
    /**
     * Left unchanged when the profile request succeeds with a null result.
     */
    val userProfileState = SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>>()
    val myBookingDataEvent = SingleLiveEvent<MyBookingListResponse.MyBookingData>()

    // The refund reasons in the asked language.
    fun getReason(lang: String) {
        // Posted before the launch, so observers see loading before any result.
        reasonState.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io, block = RefundVMGetReasonClosure(this, lang))
    }

    // The banks (names and logos) that the user's primary account is shown with.
    fun getMasterBankV2() {
        // Launched without a context, so it runs on viewModelScope's main dispatcher and its
        // closure sets the event value directly.
        viewModelScope.launch(block = RefundVMGetMasterBankV2Closure(this))
    }

    // The refund's progress for a booking (RefundFragment).
    fun getRefundStatus(bookingNo: String?, orderId: String?) {
        refundStatusState.value = UIState.loading()
        // orEmpty turns null ids into empty strings, so the closure always gets non-null values.
        viewModelScope.launch(coroutineContextProvider.io, block = RefundVMGetRefundStatusClosure(this, bookingNo.orEmpty(), orderId.orEmpty()))
    }

    // The signed-in user's profile, with the primary bank account the refund goes to.
    fun fetchProfileData() {
        // Also launched on the default main dispatcher, like getMasterBankV2, and posts no loading
        // state first.
        viewModelScope.launch(block = RefundVMFetchProfileDataClosure(this))
    }
}
