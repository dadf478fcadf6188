package id.alderia.gits.belsalor.ui.carlist.data.repository

import prefs.PreferenceStore
import airport.CarListRepository
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.belsalor.ui.carlist.data.service.CarListService
import id.alderia.gits.api.model.belsalor.CarDetailAirportResponse
import id.alderia.gits.api.model.belsalor.TermResponse
import id.alderia.gits.network.ErrorResponse

class CarListRepositoryImpl(
    private val carListService: CarListService,
    private val preferences: PreferenceStore
) : CarListRepository {
    /**
     * Read on each call, so a token stored later is picked up by this instance; a missing value
     * still yields a "Bearer " prefix.
     */
    private val bearerToken: String
        get() = preferences.get<String>("token").let { "Bearer $it" }

    /**
     * Every call sends the stored bearer token plus a fixed Basic header alongside the request
     * data.
     */
    override suspend fun fetchCarList(params: HashMap<String, String>) =
        carListService.getCarList(bearerToken, "Basic API_KEY_PLACEHOLDER", params)

    override suspend fun fetchCarDetail(
        carId: String,
        date: String,
        time: String,
        latitude: Double,
        longitude: Double,
        airportId: String,
        airportName: String,
        distance: Double
    ): NetworkResponse<CarDetailAirportResponse, ErrorResponse> = carListService.getCarDetail(
        bearerToken, "Basic API_KEY_PLACEHOLDER",
        carId, date, time,
        latitude, longitude, airportId, airportName, distance
    )

    override suspend fun fetchAirportTerms(airportId: String): NetworkResponse<TermResponse, ErrorResponse> =
        carListService.getAirportTerms(bearerToken, "Basic API_KEY_PLACEHOLDER", airportId)

    /** Unlike the other calls, this one sends the token that its caller hands in, not the stored bearer token. */
    override suspend fun fetchAirportRentalReview(token: String, rentalId: String, page: Int) =
        carListService.getAirportRentalReview(token, "Basic API_KEY_PLACEHOLDER", rentalId, page)
}
