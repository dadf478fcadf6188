/*
 * Declares the suspending Retrofit call that fetches stations around a coordinate, typed as
 * ApiResult over a BaseResponse-wrapped StationItem list and ErrorResponse.
 */
package id.alderia.gits.location.ui.recent.data.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.network.ErrorResponse

import kc.ApiResult

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface StationService {

    @GET("stations")
    suspend fun getStations(
        @Header("Authorization") token: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): ApiResult<BaseResponse<List<StationItem>>, ErrorResponse>
}
