/*
 * A thin layer over PaymentRepository for the instant car's payment screens. Each method forwards
 * to one repository call and builds a request object where the repository needs one.
 */
package tv

import paymentrepository.PaymentRepository
import paymentrequest.AddNewCardRequest
import paymentrequest.PayOrderAdditionalRequest

/** The instant car's cards (list, primary, delete, add) and payment methods, and what an order still owes. */
class PaymentUseCase(private val repository: PaymentRepository) {
    suspend fun getCards() = repository.getCardList()
    suspend fun setPrimaryCard(cardId: String) = repository.setPrimaryCard(cardId)
    suspend fun deleteCard(cardId: String) = repository.deleteCreditCard(cardId)
    /**
     * The AddNewCardRequest is built with its defaults, because the caller passes nothing.
     */
    suspend fun addNewCard() = repository.addNewCard(AddNewCardRequest())
    suspend fun getAdditionalPayment(orderId: String) = repository.checkOrderAdditionalStatus(orderId)
    suspend fun payOrderAdditional(orderId: String, paymentMethodId: String) =
        repository.payOrderAdditional(orderId, PayOrderAdditionalRequest(paymentMethodId))
    /**
     * A null paymentId is sent as an empty string rather than as null.
     */
    suspend fun getPaymentMethod(paymentId: String?) = repository.getPaymentMethodDetail(paymentId.orEmpty())
    suspend fun getPaymentMethods() = repository.getPaymentMethods()
}
