package usecase

import id.alderia.gits.carrental.ui.popularrental.data.service.PopularRentalService

/** The popular rentals of the older rental list (PopularRentalActivity), from its one service. */
class PopularRentalUseCase(private val service: PopularRentalService) {
    suspend fun getPopularRental() = service.getPopularRental()
}
