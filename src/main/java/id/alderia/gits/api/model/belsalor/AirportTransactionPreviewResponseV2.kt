/*
 * Describes a JSON preview of an airport transaction for kotlinx.serialization: an envelope of
 * message, status and result, whose result holds contact details, the trip list, promo figures and
 * the total payment.
 */
package id.alderia.gits.api.model.belsalor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AirportTransactionPreviewResponseV2(
    val message: String?,
    val result: DataPreviewResponseV2?,
    val status: Int?,
) {
    /**
     * Snake_case keys map to camelCase properties, and is_valid and reason fill isPromoValid and
     * promoReason. Only is_valid has a default, so it alone may be missing from the JSON and then
     * reads false.
     */
    @Serializable
    data class DataPreviewResponseV2(
        @SerialName("is_for_someone_else")
        val isForSomeoneElse: Boolean?,
        @SerialName("name")
        val name: String?,
        @SerialName("email")
        val email: String?,
        @SerialName("phone")
        val phone: String?,
        @SerialName("trip")
        val trip: List<AirportTrip>?,
        @SerialName("promo_name")
        val promoName: String?,
        @SerialName("promo_value")
        val promoValue: Long?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("promo_deduction")
        val promoDeduction: Long?,
        @SerialName("total_payment")
        val totalPayment: Long?,
        @SerialName("is_valid")
        val isPromoValid: Boolean = false,
        @SerialName("reason")
        val promoReason: String?,
    )
}
