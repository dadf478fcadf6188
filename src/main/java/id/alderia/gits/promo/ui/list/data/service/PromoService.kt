/*
 * Declares the Retrofit endpoints for the promo screens. Both are suspend GET calls that send the
 * same Authorization and api_key headers plus a page number. Each returns a NetworkResponse that
 * carries either the parsed body or an ErrorResponse instead of throwing.
 */
package id.alderia.gits.promo.ui.list.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.PromoResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.list.data.response.InfoPromoResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PromoService {
    @GET("notifications/info")
    suspend fun getInfoPromo(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("page")
        page: Int
    ): NetworkResponse<InfoPromoResponse, ErrorResponse>

    /**
     * filter is nullable here, and Retrofit leaves a null query parameter out of the URL, while
     * the repository and use case layers only pass non-null strings.
     */
    @GET("discounts/promos")
    suspend fun getPromo(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("page")
        page: Int,
        @Query("filter")
        filter: String?,
    ): NetworkResponse<PromoResponseV2, ErrorResponse>
}
