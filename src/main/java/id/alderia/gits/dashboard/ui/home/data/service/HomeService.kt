/*
 * Declares the home screen's HTTP calls as Retrofit suspend functions; every call passes its token
 * string unchanged as the Authorization header, and each result is a NetworkResponse holding
 * either the parsed body or an ErrorResponse, so callers branch on the result instead of catching
 * exceptions.
 */
package id.alderia.gits.dashboard.ui.home.data.service

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponse
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.network.ErrorResponse

interface HomeService {
    @GET("discounts/promos/highlight")
    suspend fun getPromo(@Header("Authorization") token: String, @Query("filter") filter: String)
            : NetworkResponse<PromoResponse, ErrorResponse>

    /**
     * The Kotlin parameter named type is sent as the filter query value.
     */
    @DELETE("users/recent-searchs")
    suspend fun deleteAllTakeAlook(
        @Header("Authorization") token: String,
        @Query("filter") type: String
    ): NetworkResponse<DeleteTakeALookResponse, ErrorResponse>

    @GET("rentals/get-popular")
    suspend fun getPopularRental(
        @Header("Authorization") token: String
        ): NetworkResponse<PopularRentalResponse, ErrorResponse>

    /**
     * Logout is the only call here that also sends an api_key header.
     */
    @POST("auth/logout")
    suspend fun logout(
        @Header("Authorization") bearerToken: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
