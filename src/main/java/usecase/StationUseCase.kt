package usecase

import su.StationRepository
import tu.Coordinates

/** The stations near a point, for StationViewModel and InstantCarDetailViewModel. */
class StationUseCase(private val stationRepository: StationRepository) {
    suspend fun fetchStations(latitude: Double, longitude: Double) =
        stationRepository.getStations(Coordinates(latitude, longitude))
}
