/*
 * Retrofit interface for the promo detail screen. Each call sends the token as an Authorization
 * header and returns a NetworkResponse holding either the decoded body or an ErrorResponse.
 */
package id.alderia.gits.promo.ui.detail.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.gits.core.data.remote.api.response.ApiResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.detail.data.model.response.TourPackageResponse
import id.alderia.gits.promo.ui.list.data.response.PromoResponse

interface DetailPromoService {

    /**
     * The promoId fills the path placeholder, and feature is added as a query parameter.
     */
    @GET("discounts/promos/{promoId}/detail")
    suspend fun getPromoDetail(
        @Header("Authorization") token: String,
        @Path("promoId") promoId: String,
        @Query("feature") feature: String,
    ): NetworkResponse<PromoResponse, ErrorResponse>

    /**
     * Relative to the base URL, this reads the "banner" path, wrapped in ApiResponse.
     */
    @GET("banner")
    suspend fun getTourPackage(
        @Header("Authorization") token: String
    ): NetworkResponse<ApiResponse<TourPackageResponse>, ErrorResponse>
}
