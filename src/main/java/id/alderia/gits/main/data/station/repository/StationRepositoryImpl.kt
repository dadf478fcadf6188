/*
 * Fetches stations near the given coordinates by forwarding them, with a bearer authorization
 * header, to the station service and returning its result unchanged.
 */
package id.alderia.gits.main.data.station.repository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.main.data.station.service.StationService
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import su.StationRepository
import tu.Coordinates
import prefs.PreferenceStore as AppPreferences

class StationRepositoryImpl(
    private val stationService: StationService,
    appPreferences: AppPreferences
) : StationRepository {
    /**
     * Built once from the stored "token" preference on first use, then reused for every later call
     * on this instance.
     */
    private val bearerToken: String by lazy {
        "Bearer ${appPreferences.sharedPreferences.getString("token", "")}"
    }

    /**
     * Latitude and longitude are passed through as separate query values.
     */
    override suspend fun getStations(location: Coordinates):
            ApiResult<BaseResponse<List<StationItem?>?>, ErrorResponse> = stationService.getStations(
        token = bearerToken,
        latitude = location.latitude,
        longitude = location.longitude
    )
}
