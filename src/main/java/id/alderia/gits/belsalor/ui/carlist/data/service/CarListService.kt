/*
 * Declares the Retrofit endpoints for the airport-transfer car list, a car's detail, and a
 * rental's reviews and terms. Each call is a suspend function that sends Authorization and api_key
 * headers. Each returns a NetworkResponse that carries either the parsed body or an ErrorResponse.
 */
package id.alderia.gits.belsalor.ui.carlist.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.belsalor.CarDetailAirportResponse
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.api.model.belsalor.TermResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.network.ErrorResponse

interface CarListService {
    /**
     * Filters come as a free-form map, so every entry becomes one query parameter and the caller's
     * map alone decides which filters are sent.
     */
    @GET("airport-transfer-car")
    suspend fun getCarList(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @QueryMap params: Map<String, String>
    ): NetworkResponse<CarListAirportResponse, ErrorResponse>

    /**
     * Reviews are fetched one page at a time, chosen by the page query value.
     */
    @GET("airport-transfer-rental/{rental-id}/reviews")
    suspend fun getAirportRentalReview(
        @Header("Authorization") authorization: String,
        @Header("api_key") apiKey: String,
        @Path("rental-id") rentalId: String,
        @Query("page") page: Int,
    ): NetworkResponse<RentalReviewResponse, ErrorResponse>

    @GET("airport-transfer-rental/{rental-id}/terms")
    suspend fun getAirportTerms(
        @Header("Authorization") authorization: String,
        @Header("api_key") apiKey: String,
        @Path("rental-id") rentalId: String
    ): NetworkResponse<TermResponse, ErrorResponse>

    /**
     * Time is marked encoded, so Retrofit adds it without percent-encoding, and callers must pass
     * it already URL-encoded.
     */
    @GET("airport-transfer-car/{car_id}")
    suspend fun getCarDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("car_id") carId: String,
        @Query("date") pickupDate: String,
        @Query("time", encoded = true) pickupTime: String,
        @Query("latitude") pickupLatitude: Double,
        @Query("longitude") pickupLongitude: Double,
        @Query("airport_id") airportId: String,
        @Query("type") type: String,
        @Query("distance") distance: Double
    ): NetworkResponse<CarDetailAirportResponse, ErrorResponse>
}
