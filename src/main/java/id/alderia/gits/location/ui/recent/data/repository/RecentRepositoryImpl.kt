/*
 * Implements CarRepository by forwarding location lookups to two remote services and by storing
 * recent airports and addresses through two local DAOs. Remote methods return the service's
 * NetworkResponse unchanged, so callers handle the success and error cases themselves. Most remote
 * calls take a token from the caller, but searchLocationDorreRo and getPopularCityPoi build their
 * header from the token held in preferences. Local saves look up the entity id first, so saving
 * the same entity twice replaces the stored row instead of adding a copy.
 */
package id.alderia.gits.location.ui.recent.data.repository

import com.haroldadmin.cnradapter.NetworkResponse
import app.dao.AddressDao
import app.dao.AirportDao
import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.location.ui.recent.data.model.response.AddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.location.ui.recent.data.model.response.ErrorAddressDetailResponse
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.location.ui.recent.data.service.RecentService
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import prefs.PreferenceStore
import app.travel.source.CarRepository

class RecentRepositoryImpl(
    private val recentService: RecentService,
    private val recentGoogleService: RecentGoogleService,
    private val airportStore: AirportDao,
    private val recentStore: AddressDao,
    private val preferences: PreferenceStore
) : CarRepository {

    /**
     * Reads the "token" preference only on first use and keeps the result for the life of this
     * instance, so a token saved later is not picked up until a new repository is created.
     */
    private val bearerToken = lazy {
        "Bearer " + preferences.sharedPreferences.getString("token", "")
    }

    /**
     * Not declared suspend, unlike the other store operations, so callers can invoke it outside a
     * coroutine.
     */
    override fun deleteAddress(item: AddressEntity) {
        recentStore.remove(item)
    }

    override suspend fun getAddress(
        input: String,
        types: String,
        country: String,
        location: String,
        language: String,
        key: String
    ): NetworkResponse<AddressResponse, ErrorResponse> {
        return recentGoogleService.getAddress(
            input,
            types,
            country,
            location,
            language,
            key
        )


    }

    override suspend fun insertAirport(location: AirportEntity) {
        // The id lookup decides the write: an unknown id is inserted, and any id already stored
        // has its row replaced by update.
        val result = airportStore.findById(location.id)
        if (result == null) {
            airportStore.insert(location)
        } else {
            airportStore.update(location)
        }
    }

    /**
     * Same upsert rule as insertAirport, applied to stored addresses.
     */
    override suspend fun insertAddress(item: AddressEntity) {
        val result = recentStore.findById(item.id)
        if (result == null) {
            recentStore.insert(item)
        } else {
            recentStore.update(item)
        }
    }

    /**
     * Clears only the recent-address store and leaves stored airports in place.
     */
    override suspend fun deleteAllAddress() {
        return recentStore.clearAll()
    }

    override suspend fun getAllAddress(): List<AddressEntity> {
        return recentStore.getAll()
    }


    override suspend fun getNearestAirport(
        token: String,
        latitude: String,
        longitude: String
    ): NetworkResponse<PopularAirportResponse, ErrorResponse> {
        // Sends the fixed values 1 and 10 after the coordinates, the same pair that searchAirport
        // sends after the keyword.
        return recentService.getNearestAirport(token, latitude, longitude, 1, 10)
    }

    override suspend fun getPopularAirport(token: String): NetworkResponse<PopularAirportResponse, ErrorResponse> {
        return recentService.getPopularAirport(token)
    }

    override suspend fun getRecentAirport(type: String): NetworkResponse<PopularAirportResponse, ErrorResponse> {
        return recentService.getRecentAirport(type)
    }

    override suspend fun searchAirport(token: String, keyword: String): NetworkResponse<PopularAirportResponse, ErrorResponse> {
        return recentService.getSearchAirport(token, keyword, 1, 10)
    }
    /**
     * The caller's id goes out as the keyword, and the auth header comes from the cached
     * preference token rather than from a parameter.
     */
    override suspend fun searchLocationDorreRo(id: String): NetworkResponse<SearchPritaDexResponse, ErrorResponse> {
        return recentService.searchLocationDorreRo(
            token = bearerToken.value,
            apiKey = "Basic YOUR_API_KEY",
            keyword = id
        )
    }

    override suspend fun getPopularCityPoi(): NetworkResponse<SearchPritaDexResponse, ErrorResponse> {
        return recentService.getPopularCityPoi(
            token = bearerToken.value,
            apiKey = "Basic YOUR_API_KEY"
        )
    }

    override suspend fun getAddressDetail(
        placeId: String,
        language: String,
        fields: String,
        key: String
    ): NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse> {
        // Arguments are passed by name, so their order here need not match the service's
        // declaration. Failures arrive as ErrorAddressDetailResponse, not as the shared
        // ErrorResponse.
        return recentGoogleService.getAddressDetail(
            placeId = placeId,
            language = language,
            fields = fields,
            key = key
        )
    }
}
