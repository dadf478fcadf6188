/*
 * Use-case contract with the same two methods and signatures as PromoRepository. Results stay
 * NetworkResponse values, so the caller handles success and error cases itself.
 */
package id.alderia.gits.promo.ui.list.domain.usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.PromoResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.list.data.response.InfoPromoResponse

interface PromoUseCase {
    suspend fun getInfoPromo(
        token: String,
        apiKey: String,
        page: Int
    ): NetworkResponse<InfoPromoResponse, ErrorResponse>

    suspend fun getPromo(
        token: String,
        apiKey: String,
        page: Int,
        filter: String
    ): NetworkResponse<PromoResponseV2, ErrorResponse>
}
