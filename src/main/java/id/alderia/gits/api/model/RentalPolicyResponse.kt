/*
 * Describes a rental-and-policy JSON response for kotlinx.serialization: status and message wrap a
 * result holding one rental's details and its policy, which nests over-time, cancel, pickup and
 * even-odd sections. Decoding fills this tree top-down, and it holds no logic.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so a JSON null decodes to null, but under default
 * Json settings a missing key still fails decoding.
 */
@Serializable
data class RentalPolicyResponse(
    val status: String?,
    val message: String?,
    val result: RentalPolicyResult?
) {
    @Serializable
    data class RentalPolicyResult(
        val rental: RentalData?,
        val policy: PolicyData?
    )
    /**
     * SerialName maps each snake_case JSON key onto its camelCase property.
     */
    @Serializable
    data class RentalData(
        @SerialName("rental_id") val rentalId: String?,
        @SerialName("rental_name") val rentalName: String?,
        @SerialName("rental_logo") val rentalLogo: String?,
        @SerialName("rental_response_rate") val rentalResponseRate: Int?,
        @SerialName("rental_response_time") val rentalResponseTime: Int?,
        @SerialName("rental_accept_rate") val rentalAcceptRate: Int?,
        @SerialName("senbird_token") val senbirdToken: String?,
        @SerialName("rental_phone") val rentalPhone: String?
    )
    @Serializable
    data class PolicyData(
        val general: List<String>?,
        @SerialName("over_time") val overTime: OverTimePolicy?,
        val cancel: CancelPolicy?,
        val pickup: PickupPolicy?,
        @SerialName("order_even_odd")  val orderEvenOdd: ProvideEvenOdd?
    )

    /**
     * Flag and price decode independently, so a price may appear while the flag is null or false.
     */
    @Serializable
    data class ProvideEvenOdd(
        @SerialName("provide_even_odd")  val provideEvenOdd: Boolean?,
        @SerialName("provide_even_odd_price") val provideEvenOddPrice: Long?
    )
    @Serializable
    data class OverTimePolicy(
        val type: String?,
        val value: Int?
    )
    @Serializable
    data class CancelPolicy(
        @SerialName("refund_before") val refundBefore: Int?,
        @SerialName("reschedule_before") val rescheduleBefore: Int?
    )
    /**
     * Opening and closing times stay raw strings, unparsed and unchecked.
     */
    @Serializable
    data class PickupPolicy(
        @SerialName("rental_open") val rentalOpen: String?,
        @SerialName("rental_close") val rentalClose: String?,
        val type: String?,
        val value: Int?
    )
}
