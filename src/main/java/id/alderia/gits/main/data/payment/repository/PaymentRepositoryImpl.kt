/*
 * Implements PaymentRepository by forwarding each call to PaymentService together with a bearer
 * Authorization value built from stored preferences. The token string is built once, on first
 * access, and reused for every later call on the same instance. No result is transformed: each
 * method returns the service's ApiResult unchanged.
 */
package id.alderia.gits.main.data.payment.repository

import paymentrepository.PaymentRepository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.payment.response.AddNewCardResponse
import id.alderia.gits.main.data.payment.response.AdditionalPaymentResponse
import id.alderia.gits.main.data.payment.response.PaymentCardItem
import id.alderia.gits.main.data.payment.response.PaymentItem
import id.alderia.gits.main.data.payment.service.PaymentService
import id.alderia.gits.network.ErrorResponse

import paymentrequest.AddNewCardRequest
import paymentrequest.PayOrderAdditionalRequest

import kc.ApiResult

import prefs.PreferenceStore as AppPreferences

/**
 * preference is a plain constructor parameter, not a property; only the lazy token initializer
 * captures it.
 */
class PaymentRepositoryImpl(
    private val service: PaymentService,
    preference: AppPreferences
) : PaymentRepository {

    // Read lazily from the stored preferences; a missing value yields "Bearer null"
    private val token: String by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }

    /**
     * Any first call here reads the preference and fixes the token, so a token saved later is not
     * seen by this instance.
     */
    override suspend fun getCardList(): ApiResult<BaseResponse<List<PaymentCardItem>>, ErrorResponse> {
        return service.getCardList(token)
    }

    override suspend fun getPaymentMethods(): ApiResult<BaseResponse<List<PaymentItem>>, ErrorResponse> {
        return service.getPaymentMethods(token)
    }

    /**
     * The id is passed straight through after the token, in the service's parameter order.
     */
    override suspend fun getPaymentMethodDetail(id: String): ApiResult<BaseResponse<PaymentItem>, ErrorResponse> {
        return service.getPaymentMethodDetail(token,id)
    }

    override suspend fun deleteCreditCard(id: String): ApiResult<BaseResponse<Unit>, ErrorResponse> {
        return service.deleteCreditCard(token, id)
    }

    /**
     * The status comes back as AdditionalPaymentResponse, the same payload type payOrderAdditional
     * returns.
     */
    override suspend fun checkOrderAdditionalStatus(id: String): ApiResult<BaseResponse<AdditionalPaymentResponse>, ErrorResponse> {
        return service.checkOrderAdditionalStatus(token, id)
    }

    override suspend fun setPrimaryCard(id: String): ApiResult<BaseResponse<Unit>, ErrorResponse> {
        return service.setPrimaryCard(token, id)
    }

    override suspend fun payOrderAdditional(
        id: String,
        body: PayOrderAdditionalRequest
    ): ApiResult<BaseResponse<AdditionalPaymentResponse>, ErrorResponse> {
        // Arguments keep the service's order of token, id, then body.
        return service.payOrderAdditional(token,id, body)
    }

    /**
     * Unlike the id-based calls, only the request body is forwarded with the token.
     */
    override suspend fun addNewCard(body: AddNewCardRequest): ApiResult<BaseResponse<AddNewCardResponse>, ErrorResponse> {
        return service.addNewCard(token, body)
    }
}
