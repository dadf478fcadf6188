package usecase

import id.alderia.gits.pritadex.ui.trip.repository.TripRepository

/**
 * The bus route detail's use case: its screens reach the route, seat and review endpoints through
 * the trip repository.
 */
class TripUseCase(val repository: TripRepository)
