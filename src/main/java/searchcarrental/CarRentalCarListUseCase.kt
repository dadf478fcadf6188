package searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.network.ErrorResponse
import recentsearch.SearchDorreRoUseCaseImpl

/** The rental-search calls that the search form and the car lists make. */
interface CarRentalCarListUseCase {
    suspend fun getCarRentalPackageV2(token: String): NetworkResponse<CarRentalPackageResposeV2, ErrorResponse>
    val yearRangeRepository: YearRangeApi
    /** The user's recent searches ("take a look"): read and delete. */
    val takeALookRepository: SearchDorreRoUseCaseImpl.TakeALookApi
    /** The rental packages and the highlighted car rental promos. */
    val carRentalRepository: CarRentalApi
}

/** The search form's car year bounds (cars/range-year). */
class YearRangeApi(private val service: SearchCarRentalService) {
    suspend fun getYearRange(token: String): NetworkResponse<YearRangeResponse, ErrorResponse> = service.getYearRange(token, "Basic YOUR_API_KEY")
}

/** The search form's rental packages (rentals/packages) and promos (discounts/promos/highlight). */
class CarRentalApi(private val service: SearchCarRentalService) {
    suspend fun getCarRentalPackageV2(token: String) = service.getCarRentalPackageV2(token, "Basic YOUR_API_KEY")
    suspend fun getPromoV2(token: String, filter: String) = service.getPromoV2(token, "Basic YOUR_API_KEY", filter)
}

class CarRentalCarListUseCaseImpl(service: SearchCarRentalService, recentSearchService: RecentSearchService) : CarRentalCarListUseCase {
    override val carRentalRepository = CarRentalApi(service)
    override suspend fun getCarRentalPackageV2(token: String) = carRentalRepository.getCarRentalPackageV2(token)
    override val yearRangeRepository = YearRangeApi(service)
    override val takeALookRepository = SearchDorreRoUseCaseImpl.TakeALookApi(recentSearchService)
}
