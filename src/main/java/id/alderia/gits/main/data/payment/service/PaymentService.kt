/*
 * Retrofit declarations for payment-method lookup, extra payments on an order, and saved credit
 * card management. Each call is a suspend function that takes the complete Authorization header
 * value from its caller. Its result comes back wrapped in ApiResult, pairing a BaseResponse body
 * with ErrorResponse as the error type.
 */
package id.alderia.gits.main.data.payment.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.payment.response.AddNewCardResponse
import id.alderia.gits.main.data.payment.response.AdditionalPaymentResponse
import id.alderia.gits.main.data.payment.response.PaymentCardItem
import id.alderia.gits.main.data.payment.response.PaymentItem
import id.alderia.gits.network.ErrorResponse
import paymentrequest.AddNewCardRequest
import paymentrequest.PayOrderAdditionalRequest as PaymentAdditionalRequest
import kc.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentService {
    /**
     * Returns every available method in one list; getPaymentMethodDetail fetches a single
     * PaymentItem by the payment_id path segment.
     */
    @GET("payment/method")
    suspend fun getPaymentMethods(@Header("Authorization") token: String): ApiResult<BaseResponse<List<PaymentItem>>, ErrorResponse>

    @GET("payment/method/{payment_id}")
    suspend fun getPaymentMethodDetail(@Header("Authorization") token: String, @Path("payment_id") paymentId: String): ApiResult<BaseResponse<PaymentItem>, ErrorResponse>

    /**
     * Shares AdditionalPaymentResponse with payOrderAdditional, so a status check and a payment
     * can be handled the same way.
     */
    @GET("payment/additional/{order_id}")
    suspend fun checkOrderAdditionalStatus(@Header("Authorization") token: String, @Path("order_id") orderId: String): ApiResult<BaseResponse<AdditionalPaymentResponse>, ErrorResponse>

    /**
     * The body type is PayOrderAdditionalRequest imported under the alias
     * PaymentAdditionalRequest, and Retrofit serializes it as the JSON request body.
     */
    @POST("payment/{order_id}/order/additional")
    suspend fun payOrderAdditional(
        @Header("Authorization") token: String,
        @Path("order_id") orderId: String,
        @Body paymentAdditionalRequest: PaymentAdditionalRequest
    ): ApiResult<BaseResponse<AdditionalPaymentResponse>, ErrorResponse>

    @GET("creditcard/list")
    suspend fun getCardList(@Header("Authorization") token: String):  ApiResult<BaseResponse<List<PaymentCardItem>>, ErrorResponse>

    /**
     * Returns BaseResponse<Unit>, so the caller only learns whether deletion succeeded or failed.
     */
    @DELETE("creditcard/{credit_card_id}")
    suspend fun deleteCreditCard(@Header("Authorization") token: String, @Path("credit_card_id") creditCardId: String): ApiResult<BaseResponse<Unit>, ErrorResponse>

    /**
     * Marks the card with the given id as primary via POST, with no data returned beyond success
     * or error.
     */
    @POST("creditcard/{credit_card_id}/primary")
    suspend fun setPrimaryCard(@Header("Authorization") token: String, @Path("credit_card_id") creditCardId: String):ApiResult<BaseResponse<Unit>, ErrorResponse>

    @POST("creditcard/register")
     suspend fun addNewCard(@Header("Authorization") token: String, @Body request: AddNewCardRequest) : ApiResult<BaseResponse<AddNewCardResponse>, ErrorResponse>
}
