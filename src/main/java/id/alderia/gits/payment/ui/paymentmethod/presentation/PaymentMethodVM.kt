/*
 * Runs the payment-method screen's requests: payment methods, checkout, cart details for a
 * booking, and virtual-account details. Each public method sets its own SingleLiveEvent to loading
 * on the calling thread. It then launches a closure in viewModelScope. The closure calls
 * PaymentApi with the shared bearer token and publishes success or error. The closures read the
 * API, token, context provider and state fields back from this VM. Repeating a call starts a new
 * request that writes to the same event.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.payment.PaymentApi
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import prefs.PreferenceStore
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.CheckoutTransactionResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.PaymentMethodResponse
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class PaymentMethodVM(
    context: Context,
    val coroutineContentProvider: CoroutineContextProvider,
    val paymentMethodUseCase: PaymentApi,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContentProvider) {
    /**
     * Built once, on first access, from the "token" preference and reused for every request; a
     * token saved later is not picked up by this instance.
     */
    val bearerToken by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }
    /**
     * Each request type has its own event, so a result from one request never replaces another's
     * state.
     */
    val paymentMethodState = SingleLiveEvent<UIState<PaymentMethodResponse>>()
    val detailPaymentState = SingleLiveEvent<UIState<DetailPaymentResponse>>()
    val checkoutTransactionState = SingleLiveEvent<UIState<CheckoutTransactionResponse>>()
    val cartDetailDorreRoState = SingleLiveEvent<UIState<CartDetailDorreRoResponse>>()

    // Each request shows its loading state, then runs its closure, which publishes the answer.
    fun getPaymentMethod(language: String?, bookingType: String?) {
        paymentMethodState.value = UIState.loading()
        // The API call runs on the IO context, and the closure hands publication back to the main
        // context.
        viewModelScope.launch(coroutineContentProvider.getIoContext()) {
            PaymentMethodVMGetPaymentMethodClosure(this@PaymentMethodVM, language, bookingType).invoke(this)
        }
    }

    fun checkoutTransaction(params: CheckoutTransactionParam) {
        checkoutTransactionState.value = UIState.loading()
        viewModelScope.launch(coroutineContentProvider.getIoContext()) {
            PaymentMethodVMCheckoutTransactionClosure(this@PaymentMethodVM, params).invoke(this)
        }
    }

    fun getCartDetailDorreRo(bookingNo: String, feature: String?) {
        cartDetailDorreRoState.value = UIState.loading()
        // Unlike the other requests, this one launches on the main context. Its closure writes the
        // state without switching context, so launching it on IO would move those writes off the
        // main context.
        viewModelScope.launch(coroutineContentProvider.getMainContext()) {
            PaymentMethodVMGetCartDetailDorreRoClosure(this@PaymentMethodVM, bookingNo, feature).invoke(this)
        }
    }

    fun postVADetail(paymentMethod: String, paymentVA: String) {
        detailPaymentState.value = UIState.loading()
        viewModelScope.launch(coroutineContentProvider.getIoContext()) {
            PaymentMethodVMPostVADetailClosure(paymentMethod, this@PaymentMethodVM, paymentVA).invoke(this)
        }
    }
}
