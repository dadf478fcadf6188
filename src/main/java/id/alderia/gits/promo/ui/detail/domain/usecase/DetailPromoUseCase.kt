/*
 * Defines the use-case contract for the promo detail screen: promo detail comes back as a raw
 * NetworkResponse, while tour packages come back as a Flow of UIState holding TourPackage.
 */
package id.alderia.gits.promo.ui.detail.domain.usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.promo.ui.list.data.response.PromoResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.flow.Flow

interface DetailPromoUseCase {
    suspend fun getPromoDetail(
        token: String,
        promoId: String,
        feature: String
    ): NetworkResponse<PromoResponse, ErrorResponse>

    fun getTourPackage(
        token: String
    ): Flow<UIState<TourPackage>>
}
