/*
 * Retrofit calls that create a saved car-location search and then update it by id. Both calls send
 * the same request body and return the saved item.
 */
package id.alderia.gits.main.data.searchedlocation.service

import kc.ApiResult
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.searchedlocation.response.SearchedLocationItem
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import searchrequest.SearchedLocationRequest

interface SearchedLocationService {

    /**
     * The id in the returned item is the value that updateNewSearchedLocation needs.
     */
    @POST("searches/car_location")
    suspend fun createNewSearchedLocation(
        @Body searchedLocationRequest: SearchedLocationRequest
    ): ApiResult<BaseResponse<SearchedLocationItem>, ErrorResponse>

    /**
     * The id argument fills the {id} segment of the path.
     */
    @PUT("searches/car_location/{id}")
    suspend fun updateNewSearchedLocation(
        @Path("id") id: String,
        @Body searchedLocationRequest: SearchedLocationRequest
    ): ApiResult<BaseResponse<SearchedLocationItem>, ErrorResponse>

}
