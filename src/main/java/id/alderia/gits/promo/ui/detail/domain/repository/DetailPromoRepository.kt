/*
 * Declares the data-source contract for promo detail and tour package calls, each returning a
 * NetworkResponse with ErrorResponse as its error body.
 */
package id.alderia.gits.promo.ui.detail.domain.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.data.remote.api.response.ApiResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.detail.data.model.response.TourPackageResponse
import id.alderia.gits.promo.ui.list.data.response.PromoResponse

interface DetailPromoRepository {
    suspend fun getPromoDetail(
        token: String,
        promoId: String,
        feature: String
    ): NetworkResponse<PromoResponse, ErrorResponse>

    /**
     * Tour packages need only the token, and their payload arrives wrapped in ApiResponse.
     */
    suspend fun getTourPackage(
        token: String
    ): NetworkResponse<ApiResponse<TourPackageResponse>, ErrorResponse>
}
