package su

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import tu.Coordinates

/** The instant-car stations near a point (implemented by main.data.station.repository.StationRepositoryImpl). */
interface StationRepository {
    suspend fun getStations(location: Coordinates): ApiResult<BaseResponse<List<StationItem?>?>, ErrorResponse>
}
