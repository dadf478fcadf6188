package searchdata

import id.alderia.gits.api.service.CarRentalService

/** The rental's policy and rules, asked of CarRentalService with the user's token and the car services' key. */
class SearchRepository(private val service: CarRentalService) {

    suspend fun getRentalPolicy(token: String, rentalId: String) = service.getPolicyV2(token, "Basic YOUR_API_KEY", rentalId)
}
