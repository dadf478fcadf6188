/*
 * Declares the Retrofit suspend endpoints for listing cars, tracking a car, fetching car detail,
 * checking delivery coverage and reading the reservation configuration. Each call returns an
 * ApiResult that holds either the decoded body or an ErrorResponse. Every call takes its
 * Authorization header value from the caller, and the listing and detail calls also need an
 * api_key header.
 */
package id.alderia.gits.main.data.car.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.car.response.CarItem
import id.alderia.gits.main.data.car.response.CarResponse
import id.alderia.gits.main.data.car.response.CoverageStatusResponse
import id.alderia.gits.main.data.car.response.ReservationConfigurationResponse
import id.alderia.gits.main.data.car.response.TrackingCarItem
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface CarService {
    /**
     * Each entry in params is appended to the query string as its own key=value pair.
     */
    @GET("cars")
    suspend fun getAvailableCars(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @QueryMap params: HashMap<String, String>
    ): ApiResult<BaseResponse<CarResponse>, ErrorResponse>

    @GET("cars/{carId}/track")
    suspend fun trackCarById(
        @Header("Authorization") token: String,
        @Path("carId") id: String
    ): ApiResult<BaseResponse<TrackingCarItem>, ErrorResponse>

    @GET("cars/{carId}")
    suspend fun getCarDetailById(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("carId") carId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ApiResult<BaseResponse<CarItem>, ErrorResponse>

    /**
     * Unlike the other calls, the body here is decoded straight into CoverageStatusResponse, with
     * no BaseResponse wrapper.
     */
    @GET("cars/{carId}/delivery/coverage")
    suspend fun checkDeliveryCoverage(
        @Header("Authorization") token: String,
        @Path("carId") id: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ApiResult<CoverageStatusResponse, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/reservation/configuration")
    suspend fun reservationConfiguration(
        @Header("Authorization") token: String
    ): ApiResult<BaseResponse<ReservationConfigurationResponse>, ErrorResponse>
}
