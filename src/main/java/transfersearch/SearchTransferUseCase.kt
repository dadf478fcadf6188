package transfersearch

import id.alderia.gits.api.service.RecentSearchService

/**
 * What the airport-transfer search reads and writes: its own data (transferDataSource) and the
 * user's recent searches on the server (takeALookDataSource).
 */
class SearchTransferUseCase(
    val transferDataSource: SearchTransferRepository,
    val takeALookDataSource: TakeALookDataSource
) {
    /** The recent-search calls, with the client key the app sends on every call. */
    class TakeALookDataSource(private val service: RecentSearchService) {
        suspend fun getRecentSearch(token: String, type: String) =
            service.getRecentSearch(token, "Basic YOUR_API_KEY", type)

        suspend fun deleteAllRecentSearch(token: String, type: String) =
            service.deleteAllRecentSearch(token, "Basic YOUR_API_KEY", type)
    }
}
