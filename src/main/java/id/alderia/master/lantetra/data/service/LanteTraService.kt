/*
 * Declares two Retrofit suspend GET calls that each send an Authorization token and an Android
 * API-key header with page and keyword query parameters. Both return a NetworkResponse holding
 * either a RentsResponseV2 body or an ErrorResponse, so callers branch on the outcome.
 */
package id.alderia.master.lantetra.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.master.lantetra.data.model.response.RentsResponseV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LanteTraService {
    @GET(value = "rentals")
    suspend fun getRentsV2(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): NetworkResponse<RentsResponseV2, ErrorResponse>

    /**
     * This call takes the same parameters and returns the same response type as getRentsV2; only
     * the relative path differs.
     */
    @GET(value = "airport-transfer-rental")
    suspend fun getBelsaLorRentsV2(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): NetworkResponse<RentsResponseV2, ErrorResponse>
}
