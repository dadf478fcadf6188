/*
 * Pass-through use case. Each method forwards its arguments unchanged to the injected
 * PromoRepository and returns its NetworkResponse as is, with no validation, mapping or caching.
 */
package id.alderia.gits.promo.ui.list.domain.usecase

import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository

class PromoUseCaseImpl(private val promoRepository: PromoRepository) : PromoUseCase {

    override suspend fun getInfoPromo(token: String, apiKey: String, page: Int) =
        promoRepository.getInfoPromo(token, apiKey, page)

    override suspend fun getPromo(token: String, apiKey: String, page: Int, filter: String) =
        promoRepository.getPromo(token, apiKey, page, filter)


}
