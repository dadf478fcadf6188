package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.app.Application
import android.content.Context
import app.payment.PaymentApi
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import prefs.PreferenceStore
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.CheckoutTransactionResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.PaymentMethodResponse
import id.alderia.gits.ui.util.UIState

/**
 * Holds one observable state per request; each closure below reads the token and use case from
 * here and writes only its own state field.
 */
class PaymentMethodVM(
    context: Context,
    val coroutineContentProvider: CoroutineContextProvider,
    val paymentMethodUseCase: PaymentApi,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContentProvider) {
    /**
     * Read once on first use and then cached, so a token saved later is not seen; a missing token
     * yields "Bearer " with nothing after it.
     */
    val bearerToken by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }
    val paymentMethodState = SingleLiveEvent<UIState<PaymentMethodResponse>>()
    val detailPaymentState = SingleLiveEvent<UIState<DetailPaymentResponse>>()
    val checkoutTransactionState = SingleLiveEvent<UIState<CheckoutTransactionResponse>>()
    val cartDetailDorreRoState = SingleLiveEvent<UIState<CartDetailDorreRoResponse>>()
}
