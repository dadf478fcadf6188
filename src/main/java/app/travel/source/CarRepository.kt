/*
 * Declares, without an implementation, the place-picker data contract: local reads and writes of
 * recent address and airport entities, plus remote calls that return haroldadmin NetworkResponse
 * values. Callers branch on each NetworkResponse for success or a typed error body. Every airport
 * lookup takes a token, while address lookups take the key and query fields directly.
 */
package app.travel.source

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.location.ui.recent.data.model.response.AddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.location.ui.recent.data.model.response.ErrorAddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/**
 * The place pickers' data: stored addresses and airports, airport lists from the server, address
 * search and bus-travel places; named as the pickers' view models call them.
 */
interface CarRepository {

    suspend fun getAllAddress(): List<AddressEntity>

    suspend fun insertAddress(item: AddressEntity)

    suspend fun deleteAllAddress()

    /**
     * The only data operation that is not suspend, so it can be called outside a coroutine.
     */
    fun deleteAddress(item: AddressEntity)

    suspend fun insertAirport(location: AirportEntity)
    suspend fun getPopularCityPoi(): NetworkResponse<SearchPritaDexResponse, ErrorResponse>
    suspend fun searchLocationDorreRo(id: String): NetworkResponse<SearchPritaDexResponse, ErrorResponse>
    suspend fun getAddress(
        input: String,
        types: String,
        country: String,
        location: String,
        language: String,
        key: String
    ): NetworkResponse<AddressResponse, ErrorResponse>
    /**
     * Unlike the other remote calls, its error body is ErrorAddressDetailResponse, not
     * ErrorResponse.
     */
    suspend fun getAddressDetail(
        placeId: String,
        language: String,
        fields: String,
        key: String
    ): NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse>

    suspend fun searchAirport(token: String, keyword: String): NetworkResponse<PopularAirportResponse, ErrorResponse>
    suspend fun getPopularAirport(token: String): NetworkResponse<PopularAirportResponse, ErrorResponse>
    suspend fun getRecentAirport(token: String): NetworkResponse<PopularAirportResponse, ErrorResponse>

    /**
     * Coordinates are passed as strings, so formatting them is up to the caller.
     */
    suspend fun getNearestAirport(token: String, latitude: String, longitude: String): NetworkResponse<PopularAirportResponse, ErrorResponse>

}
