/*
 * Passes each route-list request straight to DorreRoListService, adding two auth arguments: a
 * bearer token read from preferences on each call, and a fixed Basic api key. Only
 * checkDateAvailability reshapes its input, pulling the "id" entry out of the map as a separate
 * argument. The NetworkResponse comes back unchanged, so callers branch on its cases themselves.
 */
package id.alderia.gits.pritadex.ui.buslist.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.GenericBaseResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.pritadex.ui.buslist.response.CheckDateAvailabilityResponse
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoListService
import prefs.PreferenceStore

/**
 * The route list's repository over DorreRoListService: each call carries the user's token and
 * the api key.
 */
class DorreRoListRepositoryImpl(
    private val service: DorreRoListService,
    private val preferences: PreferenceStore
) : BusListRepository {

    private val apiKey = "Basic YOUR_API_KEY"
    /**
     * This is a getter, not a stored value, so a token saved after this repository was built is
     * still picked up. With no saved token, only the bare "Bearer " prefix is sent.
     */
    private val token get() = "Bearer ${preferences.sharedPreferences.getString("token", "")}"

    /**
     * The caller's map is left as it is: map - "id" builds a new map without that key. For
     * example, {id=7, month=3} sends id "7" and the map {month=3}. If the key is absent, orEmpty
     * sends an empty id.
     */
    override suspend fun checkDateAvailability(
        map: Map<String, String>
    ): NetworkResponse<GenericBaseResponse<CheckDateAvailabilityResponse>, ErrorResponse> =
        service.checkDateAvailability(token, apiKey, map["id"].orEmpty(), map - "id")

    override suspend fun fetchFilteredRoutes(
        filterParams: HashMap<String, String>
    ): NetworkResponse<SearchRouteResponse, ErrorResponse> =
        service.searchRoute(token, apiKey, filterParams)

    override suspend fun fetchRouteRecommendation(
        departureProvinceId: String,
        arrivalProvinceId: String,
        departureDate: String
    ): NetworkResponse<RouteRecommendationResponse, ErrorResponse> =
        service.getRouteRecommendation(token, apiKey, departureProvinceId, arrivalProvinceId, departureDate)

    override suspend fun fetchSearchRouteDetail(
        map: Map<String, String>
    ): NetworkResponse<SearchRouteDetailResponse, ErrorResponse> =
        service.searchRouteDetail(token, apiKey, map)
}
