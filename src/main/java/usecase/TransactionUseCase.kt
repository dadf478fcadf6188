package usecase

import id.alderia.gits.api.service.mybooking.MyBookingService

/**
 * The cart's calls: the items in the user's cart, and deleting one by its booking number and type.
 */
class TransactionUseCase(val repository: Repository) {

    class Repository(private val service: MyBookingService) {
        suspend fun getAllCartV2(token: String) = service.getAllCartV2(token, BankAccountUseCase.API_KEY)

        suspend fun deleteCartV2(token: String, bookingNo: String, type: String) =
            service.deleteCartV2(token, BankAccountUseCase.API_KEY, bookingNo, type)
    }
}
