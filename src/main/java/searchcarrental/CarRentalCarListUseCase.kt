package searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.network.ErrorResponse

/** The rental-search calls that the car lists make: the rental packages on offer. */
interface CarRentalCarListUseCase {
    suspend fun getCarRentalPackageV2(token: String): NetworkResponse<CarRentalPackageResposeV2, ErrorResponse>
    val yearRangeRepository: YearRangeApi
}

/** The search form's car year bounds (cars/range-year). */
class YearRangeApi(private val service: SearchCarRentalService) {
    suspend fun getYearRange(token: String): NetworkResponse<YearRangeResponse, ErrorResponse> = service.getYearRange(token, "Basic YOUR_API_KEY")
}

class CarRentalCarListUseCaseImpl(private val service: SearchCarRentalService) : CarRentalCarListUseCase {
    override suspend fun getCarRentalPackageV2(token: String) = service.getCarRentalPackageV2(token, "Basic YOUR_API_KEY")
    override val yearRangeRepository = YearRangeApi(service)
}
