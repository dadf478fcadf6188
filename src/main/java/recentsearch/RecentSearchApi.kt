/*
 * A single suspend call that saves one recent search. SearchDorreRoUseCaseImpl implements it, and
 * callers get back a NetworkResponse holding either the saved-search response or an ErrorResponse.
 */
package recentsearch

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.pritadex.RecentSearchRequestBodyV2
import id.alderia.gits.api.model.pritadex.RecentSearchSaveResponseV2
import id.alderia.gits.network.ErrorResponse

interface RecentSearchApi {

    /**
     * Saves one bus-and-travel search as the user's recent search.
     */
    suspend fun searchRecent(
        token: String,
        recentSearchRequestBodyV2: RecentSearchRequestBodyV2
    ): NetworkResponse<RecentSearchSaveResponseV2, ErrorResponse>
}
