/*
 * Declares the Retrofit endpoints for listing payment methods, reading or creating virtual-account
 * details, and checking out. Every call is a suspend function that sends the Authorization and
 * api_key headers, so it must run inside a coroutine. Results come back as NetworkResponse values,
 * so failures arrive as data typed with ErrorResponse instead of as thrown exceptions.
 */
package id.alderia.gits.payment.ui.paymentmethod.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.CheckoutTransactionResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.PaymentMethodResponse
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodService {

    /**
     * lang and feature go into the query string, so lang=en and feature=x request
     * payments/methods?lang=en&feature=x.
     */
    @GET("payments/methods")
    suspend fun getPaymentMethod(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("lang") lang: String,
        @Query("feature") feature: String,
    ): NetworkResponse<PaymentMethodResponse, ErrorResponse>

    /**
     * Uses the same path as getVADetail but sends a POST with no body. Retrofit URL-encodes both
     * path values, so a slash inside paymentVA is escaped and does not add a segment.
     */
    @POST("payments/{paymentMethod}/{payment_va}")
    suspend fun postVADetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("paymentMethod") paymentMethod: String,
        @Path("payment_va") paymentVA: String,
    ): NetworkResponse<DetailPaymentResponse, ErrorResponse>

    @GET("payments/{paymentMethod}/{payment_va}")
    suspend fun getVADetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("paymentMethod") paymentMethod: String,
        @Path("payment_va") paymentVA: String,
    ): NetworkResponse<DetailPaymentResponse, ErrorResponse>

    /**
     * The Retrofit instance's converter serializes CheckoutTransactionParam into the request body.
     */
    @POST("payments/checkout")
    suspend fun postCheckoutTransaction(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body checkoutTransactionParam: CheckoutTransactionParam,
    ): NetworkResponse<CheckoutTransactionResponse, ErrorResponse>
}
