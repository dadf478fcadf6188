package app.payment.source

import id.alderia.gits.payment.ui.paymentmethod.data.service.PaymentMethodService
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import usecase.BankAccountUseCase

/**
 * The payment method calls of the payments API, each with the app's api key.
 */
class PaymentMethodRepository(private val service: PaymentMethodService) {
    suspend fun getPaymentMethod(token: String, lang: String, feature: String) =
        service.getPaymentMethod(token, BankAccountUseCase.API_KEY, lang, feature)

    suspend fun postCheckoutTransaction(token: String, param: CheckoutTransactionParam) =
        service.postCheckoutTransaction(token, BankAccountUseCase.API_KEY, param)

    /** The detail of the virtual account that checkout handed out. */
    suspend fun postVADetail(token: String?, paymentMethod: String?, paymentVA: String?) =
        service.postVADetail(token.orEmpty(), BankAccountUseCase.API_KEY, paymentMethod.orEmpty(), paymentVA.orEmpty())

    /** An AstraPay payment's detail is read, not posted. */
    suspend fun postAstraPayVADetail(token: String?, paymentMethod: String?, paymentVA: String?) =
        service.getVADetail(token.orEmpty(), BankAccountUseCase.API_KEY, paymentMethod.orEmpty(), paymentVA.orEmpty())
}
