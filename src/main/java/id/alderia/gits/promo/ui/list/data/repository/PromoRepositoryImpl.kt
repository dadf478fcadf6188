/*
 * Passes the token, API key, page and, for promos, the filter unchanged to PromoService and
 * returns its response as it is, with no mapping or caching of its own.
 */
package id.alderia.gits.promo.ui.list.data.repository

import id.alderia.gits.promo.ui.list.data.service.PromoService
import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository

/** The promo list and the info list, straight from the service. */
class PromoRepositoryImpl(private val promoService: PromoService) : PromoRepository {

    override suspend fun getInfoPromo(token: String, apiKey: String, page: Int) =
        promoService.getInfoPromo(token, apiKey, page)

    override suspend fun getPromo(token: String, apiKey: String, page: Int, filter: String) =
        promoService.getPromo(token, apiKey, page, filter)
}
