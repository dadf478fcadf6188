/*
 * Retrofit interface declaring the suspend GET calls behind car rental search: brands, variants
 * for a brand, rental packages, highlighted promos and the car year range. Every call takes the
 * same Authorization and api_key headers, so callers must pass both each time. Each call returns a
 * NetworkResponse holding either the parsed body or an ErrorResponse, so callers branch on the
 * result instead of catching HTTP errors.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.api.model.carrental.PromoCarRentalResponse
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.CarBrandResponseV2
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.CarModelResponseV2
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchCarRentalService {

    @GET("utils/brands")
    suspend fun getCarBrandV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<CarBrandResponseV2, ErrorResponse>

    /**
     * brandId is sent as the brand_id query value, which narrows the variants to that one brand.
     */
    @GET("utils/variants")
    suspend fun getCarModelV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("brand_id") brandId: String,
    ): NetworkResponse<CarModelResponseV2, ErrorResponse>


    @GET("rentals/packages")
    suspend fun getCarRentalPackageV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<CarRentalPackageResposeV2, ErrorResponse>

    /**
     * filter is sent unchanged as the filter query parameter.
     */
    @GET("discounts/promos/highlight")
    suspend fun getPromoV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("filter") filter: String,
    ): NetworkResponse<PromoCarRentalResponse, ErrorResponse>

    /**
     * Takes only the two headers; the body is parsed into YearRangeResponse.
     */
    @GET("cars/range-year")
    suspend fun getYearRange(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<YearRangeResponse, ErrorResponse>

}
