/*
 * Declares the HTTP endpoints of the car list feature as Retrofit suspend functions: a profile
 * lookup, paged car and rental searches, and brand and model lookups. Each call returns a
 * NetworkResponse whose success side holds the typed body and whose error side holds an
 * ErrorResponse, so callers branch on the result. Every endpoint except the profile lookup sends
 * both an Authorization and an api_key header. Paths are relative to the base URL of the Retrofit
 * instance that builds the service.
 */
package id.alderia.gits.carrental.ui.carlist.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.carrental.ui.carlist.data.model.response.BrandListResponse
import id.alderia.gits.carrental.ui.carlist.data.model.response.CarListResponseV2
import id.alderia.gits.carrental.ui.carlist.data.model.response.CarListResponseV3
import id.alderia.gits.carrental.ui.carlist.data.model.response.ModelVariantListResponse
import id.alderia.gits.carrental.ui.carlist.data.model.response.RentalListResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CarRentalCarListService {


    /**
     * This is the only endpoint here without an api_key header. bearerToken is sent as the
     * Authorization header exactly as given, so it must already carry any scheme prefix the server
     * expects.
     */
    @GET("profile/profile/me")
    suspend fun getProfile(
        @Header("Authorization")
        bearerToken: String
    ): NetworkResponse<UserProfileResponseV2, ErrorResponse>

    /**
     * Paged car search. Retrofit leaves out any query parameter whose argument is null, so a null
     * filter is absent from the URL rather than sent empty. For example, page 2 with only brandId
     * set becomes ?page=2&brand_id=<id>.
     */
    @GET("cars-ut")
    suspend fun getCarList(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Query("page") page: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("hour") hour: Int?,
        @Query("pickup_latitude") pickupLatitude: Double?,
        @Query("pickup_longitude") pickupLongitude: Double?,
        @Query("pickup_address") pickupAddress: String?,
        @Query("pickup_time") pickupTime: String?,
        @Query("type") type: String?,
        @Query("package_type") packageType: String?,
        @Query("delivery") delivery: String?,
        @Query("brand_id") brandId: String?,
        @Query("model_id") modelId: String?,
        @Query("variant_id") variantId: String?,
        @Query("transmission") transmission: String?,
        @Query("rental_id") rentalId : String?
    ): NetworkResponse<CarListResponseV3, ErrorResponse>


    /**
     * Filters arrive as a free-form map, so nothing here checks the keys. Each entry becomes one
     * query parameter, and the response type is CarListResponseV2 rather than the V3 type of
     * getCarList.
     */
    @GET("cars")
    suspend fun getCarRentalListV2(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @QueryMap params: Map<String, String>
    ): NetworkResponse<CarListResponseV2, ErrorResponse>

    /**
     * Takes the same filters as getCarList but drops rental_id and adds is_promo, sort and rental.
     * Null arguments are left out of the URL in the same way.
     */
    @GET("rentals-ut")
    suspend fun getRentalList(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Query("page") page: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("hour") hour: Int?,
        @Query("pickup_latitude") pickupLatitude: Double?,
        @Query("pickup_longitude") pickupLongitude: Double?,
        @Query("pickup_address") pickupAddress: String?,
        @Query("pickup_time") pickupTime: String?,
        @Query("type") type: String?,
        @Query("package_type") packageType: String?,
        @Query("delivery") delivery: String?,
        @Query("brand_id") brandId: String?,
        @Query("model_id") modelId: String?,
        @Query("variant_id") variantId: String?,
        @Query("transmission") transmission: String?,
        @Query("is_promo") isPromo: Int?,
        @Query("sort") sort: String?,
        @Query("rental") rental: String?,
    ): NetworkResponse<RentalListResponse, ErrorResponse>

    /**
     * The search argument goes out under the query name keyword, not search.
     */
    @GET("cars/get-brand")
    suspend fun getCarBrandList(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Query("page") page: Int,
        @Query("keyword") search: String?,
    ): NetworkResponse<BrandListResponse, ErrorResponse>

    /**
     * Retrofit URL-encodes brandId before putting it into the path. Results are paged and filtered
     * by keyword, like the brand list.
     */
    @GET("cars/get-model-by-brand/{brandId}")
    suspend fun getModelListByBrand(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Path("brandId") brandId: String,
        @Query("page") page: Int,
        @Query("keyword") search: String?,
    ): NetworkResponse<ModelVariantListResponse, ErrorResponse>

    /**
     * Returns the same response type as getModelListByBrand but takes no page or keyword
     * parameters.
     */
    @GET("cars/get-model-variant-by-brand/{brandId}")
    suspend fun getModelVariantListByBrand(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Path("brandId") brandId: String,
    ): NetworkResponse<ModelVariantListResponse, ErrorResponse>
    
}
