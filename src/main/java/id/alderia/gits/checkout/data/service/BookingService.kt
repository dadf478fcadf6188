/*
 * Declares suspend Retrofit calls for the checkout booking flow: previewing a cart, saving a
 * car-rental cart, and searching airlines. Every call sends the Authorization and api_key headers
 * that the caller passes in. Each result comes back as a NetworkResponse, which holds either the
 * decoded body or an ErrorResponse instead of throwing on an HTTP error.
 */
package id.alderia.gits.checkout.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.belsalor.AirportTransactionPreviewResponseV2
import id.alderia.gits.api.model.book.PreviewRequestBodyV2
import id.alderia.gits.checkout.data.request.CartRequestBodyV2
import id.alderia.gits.checkout.data.response.AirlineResponse
import id.alderia.gits.checkout.data.response.CartResponseV2
import id.alderia.gits.checkout.data.response.TransactionPreviewResponseV2
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingService {

    @POST("carts/preview")
    suspend fun getTransactionPreviewV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body requestBody: PreviewRequestBodyV2
    ): NetworkResponse<TransactionPreviewResponseV2, ErrorResponse>

    /**
     * Posts to the same endpoint with the same body as getTransactionPreviewV2 but decodes the
     * reply as the airport response type, so the caller picks which shape to read.
     */
    @POST("carts/preview")
    suspend fun getAirportTransactionPreviewV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body requestBody: PreviewRequestBodyV2
    ): NetworkResponse<AirportTransactionPreviewResponseV2, ErrorResponse>

    @POST("carts/save")
    suspend fun createCartCarRentalV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body param: CartRequestBodyV2
    ): NetworkResponse<CartResponseV2, ErrorResponse>

    @GET("airport-transfer-rental/get-airline")
    suspend fun getAirline(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String
    ): NetworkResponse<AirlineResponse, ErrorResponse>
}
