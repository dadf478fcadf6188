/*
 * Implements the promo detail use case on top of DetailPromoRepository: detail requests are
 * forwarded unchanged, and tour package requests go through fromApi into a Flow of UIState.
 */
package id.alderia.gits.promo.ui.detail.domain.usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.data.remote.mapper.fromApi
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.promo.ui.detail.domain.model.mapToDomain
import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository
import id.alderia.gits.promo.ui.list.data.response.PromoResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.flow.Flow

class DetailPromoUseCaseImpl(
    private val detailPromoRepository: DetailPromoRepository
) : DetailPromoUseCase {
    /**
     * Arguments and the response pass straight through, so the caller handles the success and
     * error cases.
     */
    override suspend fun getPromoDetail(
        token: String,
        promoId: String,
        feature: String
    ): NetworkResponse<PromoResponse, ErrorResponse> =
        detailPromoRepository.getPromoDetail(token, promoId, feature)

    /**
     * fromApi is given the repository call as a lambda and a mapper that turns the ApiResponse's
     * result into TourPackage via mapToDomain.
     */
    override fun getTourPackage(
        token: String
    ): Flow<UIState<TourPackage>> = fromApi(
        { detailPromoRepository.getTourPackage(token) },
        { tourPackageResponse -> tourPackageResponse.result.mapToDomain() }
    )
}
