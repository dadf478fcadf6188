package id.alderia.gits.location.ui.recent.data.repository

import com.haroldadmin.cnradapter.NetworkResponse
import app.dao.AddressDao
import app.dao.AirportDao
import id.alderia.gits.api.model.SearchPritaDexResponse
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
     * Read from preferences once on first use and then cached, so a token saved later is not seen
     * by this instance.
     */
    private val bearerToken = lazy {
        "Bearer " + preferences.sharedPreferences.getString("token", "")
    }

    override fun removeItem(item: AddressEntity) {
        recentStore.remove(item)
    }

    override suspend fun searchBusTrips(
        origin: String,
        destination: String,
        departureDate: String,
        returnDate: String,
        passengerCount: String,
        serviceClass: String
    ): Any {
        // Returns the service result as Any, so callers must cast it themselves.
        return recentGoogleService.getAddress(
            origin,
            destination,
            departureDate,
            returnDate,
            passengerCount,
            serviceClass
        )


    }

    /**
     * Upsert keyed on id: inserts when no stored airport has this id, otherwise overwrites that
     * row.
     */
    override suspend fun submitRequest(location: AirportEntity) {
        val result = airportStore.findById(location.id)
        if (result == null) {
            airportStore.insert(location)
        } else {
            airportStore.update(location)
        }
    }

    /**
     * Same upsert rule as submitRequest, applied to stored addresses.
     */
    override suspend fun saveItem(item: AddressEntity) {
        val result = recentStore.findById(item.id)
        if (result == null) {
            recentStore.insert(item)
        } else {
            recentStore.update(item)
        }
    }

    /**
     * Deletes every stored address and returns nothing.
     */
    override suspend fun fetchCachedItems() {
        return recentStore.clearAll()
    }

    override suspend fun getAllItems(): List<AddressEntity> {
        return recentStore.getAll()
    }


    override suspend fun getTransactionDetail(
        latitude: String,
        longitude: String,
        radius: String
    ): Any {
        return recentService.getNearestAirport(latitude, longitude, radius, 1, 1)
    }

    override suspend fun getPopularAirport(key: String): Any {
        return recentService.getPopularAirport(key)
    }

    override suspend fun getRecentAirport(type: String): NetworkResponse<PopularAirportResponse, ErrorResponse> {
        return recentService.getRecentAirport(type)
    }

    override suspend fun fetchVoucherStatus(key: String, search: String): Any {
        return recentService.getSearchAirport(key, search, 1, 10)
    }
    /**
     * Sends both the cached bearer token and a fixed Basic credential on each call.
     */
    override suspend fun getBusSearchResult(id: String): NetworkResponse<SearchPritaDexResponse, ErrorResponse> {
        return recentService.searchLocationDorreRo(
            bearerToken = bearerToken.value,
            auth = "Basic YOUR_API_KEY",
            id = id
        )
    }

    override suspend fun getDorreRoList(): NetworkResponse<SearchPritaDexResponse, ErrorResponse> {
        return recentService.getPopularCityPoi(
            bearerToken = bearerToken.value,
            auth = "Basic YOUR_API_KEY"
        )
    }

    override suspend fun searchBus(
        origin: String,
        destination: String,
        key: String,
        language: String
    ): Any {
        return recentGoogleService.getAddressDetail(
            origin = origin,
            destination = destination,
            key = key,
            language = language
        )
    }
}
