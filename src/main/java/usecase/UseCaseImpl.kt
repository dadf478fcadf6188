package usecase

import id.alderia.master.selectcarmodel.data.service.SelectCarModelService

/** The model picker's use case: a page of a brand's car models, searched by keyword, with the app's api key. */
class UseCaseImpl(private val service: SelectCarModelService) {
    val repository get() = this

    suspend fun getCarModelsV2(brandId: String, token: String, page: Int, keyword: String) =
        service.getCarModels(brandId, token, BankAccountUseCase.API_KEY, page, keyword).toApiResult()
}
