/*
 * Groups the bus-and-travel form's server calls behind one object. The recent-search save declared
 * by RecentSearchApi goes through takeALookApi's service, takeALookApi itself reads and clears the
 * saved searches, and promoApi fetches promos. Each of these wrapped calls sends the caller's
 * token together with the shared API_KEY header value.
 */
package recentsearch

import app.dorrero.DorreRoDataSource
import id.alderia.gits.api.model.pritadex.RecentSearchRequestBodyV2
import id.alderia.gits.api.service.PromoService
import id.alderia.gits.api.service.RecentSearchService

/**
 * What the bus-and-travel search form reads and saves: its recent searches ("take a look"),
 * promos, packages and special-price routes.
 */
class SearchDorreRoUseCaseImpl(
    recentSearchService: RecentSearchService,
    promoService: PromoService,
    dorreRoDataSource: DorreRoDataSource
) : RecentSearchApi {
    val takeALookApi = TakeALookApi(recentSearchService)
    val promoApi = PromoApi(promoService)
    /**
     * Both fields hold the same dorreRoDataSource instance, so special routes and packages are
     * served by one object.
     */
    val specialRoutesApi = dorreRoDataSource
    val dorreRoPackageApi = dorreRoDataSource

    override suspend fun searchRecent(token: String, recentSearchRequestBodyV2: RecentSearchRequestBodyV2) =
        takeALookApi.service.postRecentSearch(token, API_KEY, recentSearchRequestBodyV2)

    class TakeALookApi(val service: RecentSearchService) {
        suspend fun getTakeALook(token: String, type: String) = service.getRecentSearch(token, API_KEY, type)
        suspend fun deleteTakeALook(token: String, type: String) = service.deleteAllRecentSearch(token, API_KEY, type)
    }

    class PromoApi(private val service: PromoService) {
        /**
         * The filter is fixed to "bus_travel" on every call, so callers cannot ask for another
         * product's promos here.
         */
        suspend fun getPromo(token: String) = service.getPromo(token, API_KEY, "bus_travel")
    }

    private companion object {
        // The same header value that DorreRoDataSourceImpl sends.
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
