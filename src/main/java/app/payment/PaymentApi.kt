package app.payment

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.CheckoutTransactionResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.PaymentMethodResponse
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam

// The payment method screen's calls, as suspend functions under the names its view model calls them
// by (the Java form took each Continuation as a last argument, which Kotlin callers can't pass).
interface PaymentApi {
    /**
     * The token travels with each request; failures come back as ErrorResponse, not as exceptions.
     */
    suspend fun checkoutTransaction(token: String, checkoutTransactionParam: CheckoutTransactionParam): NetworkResponse<CheckoutTransactionResponse, ErrorResponse>

    suspend fun fetchCartDetailDorreRo(token: String, id: String, type: String?): NetworkResponse<CartDetailDorreRoResponse, ErrorResponse>

    suspend fun fetchCheckoutDetails(token: String, id: String, type: String): NetworkResponse<DetailPaymentResponse, ErrorResponse>

    suspend fun fetchPaymentMethods(bearerToken: String, id: String?, type: String?): NetworkResponse<PaymentMethodResponse, ErrorResponse>

    suspend fun fetchTransactionStatus(token: String, id: String, type: String): NetworkResponse<DetailPaymentResponse, ErrorResponse>
}
