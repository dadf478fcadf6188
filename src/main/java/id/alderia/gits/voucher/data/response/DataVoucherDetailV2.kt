/*
 * Holds one voucher's details as decoded from a serialized response: its discount, how-to-use
 * text, requirements and validity window, each kept as a raw nullable value.
 */
package id.alderia.gits.voucher.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case payload keys such as discount_type and valid_until map through SerialName, and
 * unannotated properties use their own names as keys. The validity dates stay unparsed strings.
 */
@Serializable
data class DataVoucherDetailV2(
    val code: String?,
    val description: String?,
    val discount: Double?,
    @SerialName("discount_type")
    val discountType: String?,
    @SerialName("how_to_use")
    val howToUse: String?,
    @SerialName("id")
    val id: String?,
    val image: String?,
    val requirements: List<Requirement>?,
    val title: String?,
    val tnc: String?,
    val type: String?,
    @SerialName("valid_from")
    val validFrom: String?,
    @SerialName("valid_until")
    val validUntil: String?
)
