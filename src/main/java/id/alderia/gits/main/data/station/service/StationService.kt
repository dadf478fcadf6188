/*
 * Retrofit declaration of the authenticated station lookup, with success and error bodies returned
 * as one ApiResult.
 */
package id.alderia.gits.main.data.station.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface StationService {

    /**
     * Sends a GET to "stations", relative to the Retrofit base URL, with the token as the
     * Authorization header.
     */
    @GET("stations")
    suspend fun getStations(
        @Header("Authorization") token: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ApiResult<BaseResponse<List<StationItem?>?>, ErrorResponse>
}
