/*
 * Holds a voucher redeem reply decoded with kotlinx.serialization: a message, a status and a
 * nested result with the discount details.
 */
package id.alderia.gits.voucher.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RedeemResponseV2(
    val message: String,
    val result: DataReedemResponseV2,
    val status: Int
) {
    /**
     * Every field accepts JSON null, and only code is var, so it can be reassigned after decoding.
     */
    @Serializable
    data class DataReedemResponseV2(
        val valid: Boolean?,
        @SerialName("discount_deduction")
        val discountDeduction: Long?,
        @SerialName("discount_value")
        val discountValue: Int?,
        @SerialName("discount_type")
        val discountType: String?,
        var code: String?
    )
}
