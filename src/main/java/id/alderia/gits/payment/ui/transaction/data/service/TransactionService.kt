/*
 * Declares the Retrofit endpoints the transaction screens call to load cart details, fetch a
 * payment guide and poll payment status. Every call is a suspend function that sends the same
 * Authorization and api_key headers. Each result comes back as a NetworkResponse, which carries
 * either the typed success body or an ErrorResponse.
 */
package id.alderia.gits.payment.ui.transaction.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.payment.ui.paymentguide.model.PaymentGuideResponse
import id.alderia.gits.payment.ui.transaction.data.model.response.PaymentCheckResponse
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartAirTransportResponse
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartResponseV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {
    /**
     * This call and getBelsaLorCartDetail hit the same carts/detail URL with the same parameters.
     * They differ only in the response model, so the caller picks the method that matches the
     * feature it passes.
     */
    @GET("carts/detail")
    suspend fun getCartDetailV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("booking-no") bookingNo: String,
        @Query("feature") feature: String
    ): NetworkResponse<PreviewCartResponseV2, ErrorResponse>

    @GET("carts/detail")
    suspend fun getBelsaLorCartDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("booking-no") bookingNo: String,
        @Query("feature") feature: String
    ): NetworkResponse<PreviewCartAirTransportResponse, ErrorResponse>

    /**
     * The payment method id fills the path segment, and lang selects the guide's language through
     * the query string.
     */
    @GET("payments/{payment_method_id}/guide")
    suspend fun getPaymentGuide(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("payment_method_id") paymentMethodId: String,
        @Query("lang") lang: String
    ): NetworkResponse<PaymentGuideResponse, ErrorResponse>

    /**
     * This POST sends no body, and the payment_va value in the path identifies which payment to
     * check.
     */
    @POST("payments/{payment_va}/check-payment-status")
    suspend fun checkPaymentStatus(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("payment_va") paymentVA: String
    ): NetworkResponse<PaymentCheckResponse, ErrorResponse>
}
