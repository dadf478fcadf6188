/*
 * Declares suspend Retrofit calls to three Google Maps web endpoints: place autocomplete, place
 * details and directions. Each call returns a NetworkResponse, so success bodies and error bodies
 * come back as typed values instead of thrown HTTP errors. The paths are relative, so they resolve
 * against the base URL of the Retrofit instance that builds this interface. Every call sends the
 * same two fixed headers and takes the API key as a query parameter.
 */
package id.alderia.gits.location.ui.recent.data.service

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.location.ui.recent.data.model.response.AddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.location.ui.recent.data.model.response.ErrorAddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.RouteErrorResponse
import id.alderia.gits.location.ui.recent.data.model.response.RouteResponse
import id.alderia.gits.network.ErrorResponse

interface RecentGoogleService {

    /**
     * The Kotlin parameter country is sent under the components query name, so the caller passes
     * the whole components filter value.
     */
    @GET("place/autocomplete/json")
    @Headers("X-Android-Package: YOUR_ANDROID_PACKAGE", "X-Android-Cert: YOUR_ANDROID_CERT_SHA1")
    suspend fun getAddress(
            @Query("input") input: String,
            @Query("types") types: String,
            @Query("components") country: String,
            @Query("location") location: String,
            @Query("language") language: String,
            @Query("key") key: String
    ): NetworkResponse<AddressResponse, ErrorResponse>

    /**
     * Failures decode into ErrorAddressDetailResponse, not the shared ErrorResponse that
     * autocomplete uses.
     */
    @GET("place/details/json")
    @Headers("X-Android-Package: YOUR_ANDROID_PACKAGE", "X-Android-Cert: YOUR_ANDROID_CERT_SHA1")
    suspend fun getAddressDetail(
            @Query("place_id") placeId: String,
            @Query("language") language: String,
            @Query("fields") fields: String,
            @Query("key") key: String
    ): NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse>

    /**
     * The sensor Boolean is written into the query string as true or false. Origin and destination
     * are plain strings, so the caller formats them.
     */
    @GET("directions/json")
    @Headers("X-Android-Package: YOUR_ANDROID_PACKAGE", "X-Android-Cert: YOUR_ANDROID_CERT_SHA1")
    suspend fun getRouteDistance(
            @Query("origin") latLngOrigin: String,
            @Query("destination") latLngDestination: String,
            @Query("sensor") sensor: Boolean,
            @Query("units") units: String,
            @Query("mode") mode: String,
            @Query("key") key: String
    ): NetworkResponse<RouteResponse, RouteErrorResponse>
}
