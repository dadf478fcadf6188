package id.alderia.gits.promo.ui.detail.data.repository

import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService
import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository

/** A promo's detail and the tour package banner, straight from the service. */
class DetailPromoRepositoryImpl(private val detailPromoService: DetailPromoService) : DetailPromoRepository {

    override suspend fun getPromoDetail(token: String, promoId: String, feature: String) =
        detailPromoService.getPromoDetail(token, promoId, feature)

    override suspend fun getTourPackage(token: String) = detailPromoService.getTourPackage(token)
}
