/*
 * Declares one Retrofit call that fetches the master list of bus facilities in a chosen language,
 * sending both auth headers and wrapping the success or error body in NetworkResponse.
 */
package id.alderia.gits.pritadex.ui.buslist.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.pritadex.ui.buslist.response.MasterFacilityResponse
import id.alderia.gits.network.ErrorResponse

interface DorreRoFilterService {
    @GET("bus-travel/transportation/facility")
    suspend fun getFacilities(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("lang") lang: String
    ): NetworkResponse<MasterFacilityResponse, ErrorResponse>
}
