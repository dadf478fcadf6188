package airport

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.belsalor.CarDetailAirportResponse
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.api.model.belsalor.TermResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.network.ErrorResponse

/**
 * The airport transfer cars: the list for a search, one car's detail, its rental's terms and reviews
 * (CarListRepositoryImpl over CarListService).
 */
interface CarListRepository {
    suspend fun fetchCarList(params: HashMap<String, String>): NetworkResponse<CarListAirportResponse, ErrorResponse>

    suspend fun fetchCarDetail(
        carId: String,
        date: String,
        time: String,
        latitude: Double,
        longitude: Double,
        airportId: String,
        airportName: String,
        distance: Double
    ): NetworkResponse<CarDetailAirportResponse, ErrorResponse>

    suspend fun fetchAirportTerms(airportId: String): NetworkResponse<TermResponse, ErrorResponse>

    /** A page of the rental's reviews; the first argument goes out as the Authorization header. */
    suspend fun fetchAirportRentalReview(token: String, rentalId: String, page: Int): NetworkResponse<RentalReviewResponse, ErrorResponse>
}
