package app.payment;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse;
import id.alderia.gits.network.ErrorResponse;
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.CheckoutTransactionResponse;
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam;

import kotlin.coroutines.Continuation;

public interface PaymentApi {
    /**
     * The token travels with each request; failures come back as ErrorResponse, not as exceptions.
     */
    Object checkoutTransaction(String token, CheckoutTransactionParam checkoutTransactionParam, Continuation<? super NetworkResponse<CheckoutTransactionResponse, ErrorResponse>> continuation);

    Object fetchCartDetails(String token, String id, String type, Continuation<? super NetworkResponse<CartDetailDorreRoResponse, ErrorResponse>> continuation);

    /**
     * The continuations on this method and the two below have no type parameter, so their result
     * types are not checked by the compiler.
     */
    Object fetchCheckoutDetails(String token, String id, String type, Continuation continuation);

    Object fetchPaymentMethods(String token, String id, String type, Continuation continuation);

    Object fetchTransactionStatus(String token, String id, String type, Continuation continuation);
}
