/*
 * Fetches highlighted promos for a category, as a NetworkResponse holding PromoResponse or
 * ErrorResponse.
 */
package id.alderia.gits.api.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.network.ErrorResponse

interface PromoService {

    /**
     * category goes out as the filter query; when it is null Retrofit omits the parameter.
     */
    @GET("discounts/promos/highlight")
    suspend fun getPromo(
        @Header("Authorization") token: String?,
        @Header("api_key") clientID: String?,
        @Query("filter") category: String?
    ): NetworkResponse<PromoResponse, ErrorResponse>
}
