package domain

import id.alderia.master.selectcarbrand.data.service.SelectCarBrandService
import usecase.BankAccountUseCase

/** The brand picker's use case: a page of car brands, searched by keyword, with the app's api key. */
class CarBrandUseCaseImpl(private val service: SelectCarBrandService) {
    val api get() = this

    suspend fun getCarBrands(token: String, keyword: String, page: Int) =
        service.getCarBrandV2(token, BankAccountUseCase.API_KEY, page, keyword)
}
