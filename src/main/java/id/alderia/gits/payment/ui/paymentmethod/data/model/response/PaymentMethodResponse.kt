/*
 * Describes the payment-method list reply for kotlinx.serialization: result holds groups, each
 * group lists its methods, and every field may be null.
 */
package id.alderia.gits.payment.ui.paymentmethod.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodResponse(
	val message: String?,
	val result: List<ResultPaymentMethod>?,
	val status: Int?,
) {
	@Serializable
	data class Method(
		val code: String?,
		@SerialName("id") val id: String?,
		val name: String?,
		@SerialName("payment_acceptance_description") val paymentAcceptanceDescription: String?,
		@SerialName("payment_fee") val paymentFee: Int?,
		@SerialName("payment_fee_description") val paymentFeeDescription: String?,
		val thumbnail: String?,
	)

	@Serializable
	data class ResultPaymentMethod(
		val method: List<Method>?,
		val name: String?,
		val type: String?,
		@SerialName("type_description") val typeDescription: String?,
	)
}
