/*
 * Declares the suspending calls for saved cards, payment methods and an order's extra payment.
 * Each returns an ApiResult whose success side is the server's BaseResponse wrapper and whose
 * error side is an ErrorResponse.
 */
package paymentrepository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.payment.response.AddNewCardResponse
import id.alderia.gits.main.data.payment.response.AdditionalPaymentResponse
import id.alderia.gits.main.data.payment.response.PaymentCardItem
import id.alderia.gits.main.data.payment.response.PaymentItem
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import paymentrequest.AddNewCardRequest
import paymentrequest.PayOrderAdditionalRequest

/** The instant car's cards and payments (implemented by main.data.payment.repository.PaymentRepositoryImpl). */
interface PaymentRepository {
    suspend fun getCardList(): ApiResult<BaseResponse<List<PaymentCardItem>>, ErrorResponse>
    suspend fun getPaymentMethods(): ApiResult<BaseResponse<List<PaymentItem>>, ErrorResponse>
    suspend fun getPaymentMethodDetail(id: String): ApiResult<BaseResponse<PaymentItem>, ErrorResponse>
    /**
     * Unit data means a success carries no payload beyond the BaseResponse fields; setPrimaryCard
     * works the same way.
     */
    suspend fun deleteCreditCard(id: String): ApiResult<BaseResponse<Unit>, ErrorResponse>
    /**
     * Returns the same AdditionalPaymentResponse type as payOrderAdditional, so a status check and
     * a payment can be read alike.
     */
    suspend fun checkOrderAdditionalStatus(id: String): ApiResult<BaseResponse<AdditionalPaymentResponse>, ErrorResponse>
    suspend fun setPrimaryCard(id: String): ApiResult<BaseResponse<Unit>, ErrorResponse>
    /**
     * The id travels apart from body, which holds only the chosen payment method's id.
     */
    suspend fun payOrderAdditional(id: String, body: PayOrderAdditionalRequest): ApiResult<BaseResponse<AdditionalPaymentResponse>, ErrorResponse>
    suspend fun addNewCard(body: AddNewCardRequest): ApiResult<BaseResponse<AddNewCardResponse>, ErrorResponse>
}
