/*
 * Carries the JSON result of a redeem, which Gson fills through the annotated keys.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

/**
 * The key discount maps to discountDeduction; maxDiscount is a var and can change after parsing.
 */
data class RedeemResponse(
    @field:SerializedName("discount")
    val discountDeduction: Long,
    @field:SerializedName("discount_type")
    val discountType: String?,
    @field:SerializedName("discount_value")
    val discountValue: Int,
    @field:SerializedName("max_discount")
    var maxDiscount: Long,
)
