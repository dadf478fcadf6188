/*
 * Domain contract for promo data. It mirrors PromoService's two calls and their NetworkResponse
 * result types, so PromoUseCaseImpl depends on this interface and not on the Retrofit service.
 */
package id.alderia.gits.promo.ui.list.domain.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.PromoResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.list.data.response.InfoPromoResponse

interface PromoRepository {
    suspend fun getInfoPromo(
        token: String,
        apiKey: String,
        page: Int
    ): NetworkResponse<InfoPromoResponse, ErrorResponse>

    /**
     * filter is non-null here, unlike in PromoService, so every caller must supply a string even
     * when no filtering is wanted.
     */
    suspend fun getPromo(
        token: String,
        apiKey: String,
        page: Int,
        filter: String
    ): NetworkResponse<PromoResponseV2, ErrorResponse>
}
