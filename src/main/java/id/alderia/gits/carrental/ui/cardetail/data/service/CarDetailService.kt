/*
 * Declares the Retrofit GET endpoints of the car detail data layer, each a suspend function whose
 * path resolves against the Retrofit base URL. Every call returns a NetworkResponse holding either
 * the typed body or an ErrorResponse, so callers check the result variant instead of catching HTTP
 * errors. Every method sends an Authorization header. getCarDetail also sends an api_key header,
 * while the V2 methods send their key under a header named Android. getCarDetailV2 takes its
 * filters as a map, and each entry becomes one query parameter.
 */
package id.alderia.gits.carrental.ui.cardetail.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.carrental.ui.cardetail.data.response.AdditionalRequirementResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarPackagesResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRentalResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarReviewsResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRulesResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarZoneResponseV2
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse

interface CarDetailService {
    /**
     * Only this call wraps its body in BaseResponse. Retrofit drops a query parameter whose value
     * is null, so hour and the pickup coordinates can be left out. The non-null strings are always
     * sent, even when they are empty.
     */
    @GET("cars-ut/{rentalId}")
    suspend fun getCarDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("rentalId") rentalId: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("hour") hour: Int?,
        @Query("pickup_latitude") pickupLatitude: Double?,
        @Query("pickup_longitude") pickupLongitude: Double?,
        @Query("pickup_address") pickupAddress: String,
        @Query("pickup_time") pickupTime: String,
        @Query("type") type: String,
        @Query("package_type") packageType: String,
        @Query("delivery") delivery: String,
        @Query("variant_id") variantId: String,
        @Query("transmission") transmission: String,
        @Query("model_id") modelId: String,
    ): NetworkResponse<BaseResponse<CarRentalResponse>, ErrorResponse>

    /**
     * The review and rules calls send only the token header, with no key header.
     */
    @GET("car-rental/cars/{id}/review")
    suspend fun getCarReview(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): NetworkResponse<CarReviewsResponse, ErrorResponse>

    @GET("car-rental/rental/{idRental}/rules")
    suspend fun getCarRentalRules(
        @Header("Authorization") token: String,
        @Path("idRental") idRental: String
    ): NetworkResponse<CarRulesResponse, ErrorResponse>

    // v2 api endpoints
    @GET("cars/{rental_id}")
    suspend fun getCarDetailV2(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Path("rental_id") rentalId: String,
        @QueryMap params: Map<String, String>,
    ): NetworkResponse<CarDetailResponseV2, ErrorResponse>

    @GET("rentals/packages")
    suspend fun getCarPackagesV2(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("rental_id") rentalId: String,
        @Query("model_id") modelId: String,
    ): NetworkResponse<CarPackagesResponseV2, ErrorResponse>

    /**
     * Its query keys are hyphenated (rental-id), unlike rental_id in getCarPackagesV2, and
     * Retrofit sends each key exactly as written.
     */
    @GET("rentals/rules-zone")
    suspend fun getCarRentalZoneV2(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("rental-id") rentalId: String,
        @Query("type") type: String,
    ): NetworkResponse<CarZoneResponseV2, ErrorResponse>

    /**
     * Looks up requirements by car id, which is also sent under a hyphenated key.
     */
    @GET("cars/additional-requirement")
    suspend fun getAdditionalRequirement(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("car-id") carId: String,
    ): NetworkResponse<AdditionalRequirementResponse, ErrorResponse>
}
