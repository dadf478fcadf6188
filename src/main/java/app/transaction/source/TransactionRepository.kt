package app.transaction.source

import id.alderia.gits.payment.ui.transaction.data.service.TransactionService
import usecase.BankAccountUseCase

/**
 * The transaction calls of the payments API (guide, payment status), each with the app's api key.
 */
class TransactionRepository(private val service: TransactionService) {
    suspend fun getPaymentGuide(token: String?, paymentMethodId: String?, lang: String?) =
        service.getPaymentGuide(token.orEmpty(), BankAccountUseCase.API_KEY, paymentMethodId.orEmpty(), lang.orEmpty())

    suspend fun checkPaymentStatus(token: String, paymentVA: String) =
        service.checkPaymentStatus(token, BankAccountUseCase.API_KEY, paymentVA)
}
