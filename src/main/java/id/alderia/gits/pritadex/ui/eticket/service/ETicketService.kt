/*
 * Retrofit interface for the e-ticket lookup: a GET on bus-travel/transaction with both auth
 * headers and the booking number as a query parameter, with results wrapped in NetworkResponse.
 */
package id.alderia.gits.pritadex.ui.eticket.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse
import id.alderia.gits.network.ErrorResponse

interface ETicketService {
    @GET("bus-travel/transaction")
    suspend fun getETicket(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("booking-no") bookingNo: String
    ): NetworkResponse<ETicketResponse, ErrorResponse>
}
