/*
 * Proxies address autocomplete and address detail lookups through the backend's external
 * endpoints.
 */
package id.alderia.gits.api.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.AddressDetailResponse
import id.alderia.gits.api.model.AddressResponse
import id.alderia.gits.api.model.ErrorAddressDetailResponse
import id.alderia.gits.network.ErrorResponse

interface RecentService {

    /**
     * Each map entry becomes a query parameter with its value's toString(); a successful body is a
     * JSON array of suggestions.
     */
    @GET("external/google_autocomplete")
    suspend fun getAddress(
        @Header("Authorization") token: String,
        @QueryMap param: HashMap<String, Any>
    ): NetworkResponse<List<AddressResponse>, ErrorResponse>

    /**
     * This call sends no Authorization header, and a failed call is parsed as
     * ErrorAddressDetailResponse instead of ErrorResponse.
     */
    @GET("external/google_autocomplete/{id}")
    suspend fun getAddressDetail(
        @Path("id") id: String
    ): NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse>

}
