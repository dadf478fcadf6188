/*
 * Implements RecentSearchApi by passing the token and request body to the take-a-look repository's
 * searchRecent and returning its result unchanged, as an untyped value.
 */
package recentsearch

import app.dorrero.DorreRoDataSource
import id.alderia.gits.api.model.pritadex.RecentSearchRequestBodyV2
import repository.PromoRepository
import repository.TakeALookRepository

class TravelSearchRepository(
    private val takeaLookRepository: TakeALookRepository,
    private val promoRepository: PromoRepository,
    private val pritaDexPackageRepository: DorreRoDataSource
) : RecentSearchApi {
    override suspend fun searchRecent(
        token: String,
        body: RecentSearchRequestBodyV2
    ): Any = takeaLookRepository.searchRecent(token,body)
}
