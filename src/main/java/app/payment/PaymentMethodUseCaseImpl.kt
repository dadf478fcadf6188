/*
 * Each PaymentApi call is passed straight on and its answer returned unchanged. Checkout, the
 * method list and both detail lookups go to the repository, which adds the api key. The cart
 * detail goes to the cart detail service, with the key taken from BankAccountUseCase.
 */
package app.payment

import app.payment.source.PaymentMethodRepository
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import usecase.BankAccountUseCase

/**
 * The payment method screen's use case: the payments repository, and the bus-and-travel cart
 * detail that the screen reads its expiry from.
 */
class PaymentMethodUseCaseImpl(
    val repository: PaymentMethodRepository,
    private val cartDetailService: CartDetailService
) : PaymentApi {
    override suspend fun checkoutTransaction(token: String, checkoutTransactionParam: CheckoutTransactionParam) =
        repository.postCheckoutTransaction(token, checkoutTransactionParam)

    /**
     * A null type is sent as an empty string; the id is sent as given.
     */
    override suspend fun fetchCartDetailDorreRo(token: String, id: String, type: String?) =
        cartDetailService.getCartDetailDorreRo(token, BankAccountUseCase.API_KEY, id, type.orEmpty())

    /**
     * This uses the repository's GET of the detail, while fetchTransactionStatus below uses its
     * POST.
     */
    override suspend fun fetchCheckoutDetails(token: String, id: String, type: String) =
        repository.postAstraPayVADetail(token, id, type)

    override suspend fun fetchPaymentMethods(bearerToken: String, id: String?, type: String?) =
        repository.getPaymentMethod(bearerToken, id.orEmpty(), type.orEmpty())

    override suspend fun fetchTransactionStatus(token: String, id: String, type: String) =
        repository.postVADetail(token, id, type)
}
