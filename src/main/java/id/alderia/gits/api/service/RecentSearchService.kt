/*
 * Manages the user's recent searches: list them, clear them by type, or save a bus-travel search.
 * The GET and DELETE calls share one path with the same filter query and headers, and the POST
 * saves to a bus-travel subpath. Every call wraps its result in a NetworkResponse with
 * ErrorResponse as the error type.
 */
package id.alderia.gits.api.service

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.api.model.pritadex.RecentSearchRequestBodyV2
import id.alderia.gits.api.model.pritadex.RecentSearchSaveResponseV2
import id.alderia.gits.network.ErrorResponse

interface RecentSearchService {

    /**
     * type becomes the filter query parameter and is dropped when it is null.
     */
    @GET("users/recent-searchs")
    suspend fun getRecentSearch(
        @Header("Authorization") token: String?,
        @Header("api_key") clientID: String,
        @Query("filter") type: String?
    ): NetworkResponse<TakeALookResponseV2, ErrorResponse>

    /**
     * Removes all recent searches of the filtered type in one request.
     */
    @DELETE("users/recent-searchs")
    suspend fun deleteAllRecentSearch(
        @Header("Authorization") token: String?,
        @Header("api_key") clientID: String,
        @Query("filter") type: String?
    ): NetworkResponse<DeleteTakeALookResponse, ErrorResponse>

    /**
     * Saves one search as a JSON body; this call covers bus travel only.
     */
    @POST("users/recent-searchs/bus-travel")
    suspend fun postRecentSearch (
        @Header("Authorization") token: String?,
        @Header("api_key") clientID: String,
        @Body param: RecentSearchRequestBodyV2
    ): NetworkResponse<RecentSearchSaveResponseV2, ErrorResponse>

}
