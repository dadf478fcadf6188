/*
 * Reads or clears the user's recent searches of one type, both calls using the
 * users/recent-searchs path and telling them apart only by the HTTP method.
 */
package id.alderia.gits.api.service

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.network.ErrorResponse

interface RecentSearchSerivce {

    /**
     * The filter query selects which kind of recent search is listed; clientID must be non-null.
     */
    @GET("users/recent-searchs")
    suspend fun getRecentSearch(
        @Header("Authorization") token: String?,
        @Header("api_key") clientID: String,
        @Query("filter") type: String?
    ): NetworkResponse<TakeALookResponseV2, ErrorResponse>

    /**
     * DELETE clears every recent search matching filter, not a single entry.
     */
    @DELETE("users/recent-searchs")
    suspend fun deleteAllRecentSearch(
        @Header("Authorization") token: String?,
        @Header("api_key") clientID: String,
        @Query("filter") type: String?
    ): NetworkResponse<DeleteTakeALookResponse, ErrorResponse>

}
