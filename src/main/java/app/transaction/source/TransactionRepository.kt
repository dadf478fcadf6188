package app.transaction.source

import id.alderia.gits.payment.ui.transaction.data.service.TransactionService
import usecase.BankAccountUseCase

/**
 * The transaction calls of the payments API (guide, payment status, a car rental cart's detail),
 * each with the app's api key.
 */
class TransactionRepository(private val service: TransactionService) {
    suspend fun getPaymentGuide(token: String?, paymentMethodId: String?, lang: String?) =
        service.getPaymentGuide(token.orEmpty(), BankAccountUseCase.API_KEY, paymentMethodId.orEmpty(), lang.orEmpty())

    suspend fun checkPaymentStatus(token: String, paymentVA: String) =
        service.checkPaymentStatus(token, BankAccountUseCase.API_KEY, paymentVA)

    suspend fun getCartDetailV2(token: String, bookingNo: String, feature: String) =
        service.getCartDetailV2(token, BankAccountUseCase.API_KEY, bookingNo, feature)

    suspend fun previewCartAirTransport(token: String, bookingNo: String) =
        service.getBelsaLorCartDetail(token, BankAccountUseCase.API_KEY, bookingNo, "airport-transfer")
}
