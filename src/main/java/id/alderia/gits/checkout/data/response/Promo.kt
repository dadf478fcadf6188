/*
 * Holds one promo as decoded by kotlinx.serialization, mapping each snake_case JSON key to a
 * camelCase property through @SerialName. Timestamps, discount value, type and status fields stay
 * as raw strings, so any parsing or number conversion falls to whoever reads them.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so a payload that lacks any key or sends null for
 * one fails to decode. Unknown extra keys also fail unless the Json instance is set to ignore
 * them.
 */
@Serializable
data class Promo(
    @SerialName("can_be_used_in_day_1")
    val canBeUsedInDay1: Boolean,
    @SerialName("can_be_used_in_day_2")
    val canBeUsedInDay2: Boolean,
    @SerialName("can_be_used_in_day_3")
    val canBeUsedInDay3: Boolean,
    @SerialName("can_be_used_in_day_4")
    val canBeUsedInDay4: Boolean,
    @SerialName("can_be_used_in_day_5")
    val canBeUsedInDay5: Boolean,
    @SerialName("can_be_used_in_day_6")
    val canBeUsedInDay6: Boolean,
    @SerialName("can_be_used_in_day_7")
    val canBeUsedInDay7: Boolean,
    @SerialName("code")
    val code: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("current_quota")
    val currentQuota: Int,
    @SerialName("description")
    val description: String,
    @SerialName("discount_type")
    val discountType: String,
    @SerialName("discount_value")
    val discountValue: String,
    @SerialName("end_datetime")
    val endDatetime: String,
    @SerialName("feature")
    val feature: String,
    @SerialName("how_to_use")
    val howToUse: String,
    @SerialName("id")
    val id: String,
    @SerialName("image")
    val image: String,
    @SerialName("initial_quota")
    val initialQuota: Int,
    @SerialName("is_quota_enabled")
    val isQuotaEnabled: Boolean,
    @SerialName("quota_type")
    val quotaType: String,
    @SerialName("rules")
    val rules: String,
    @SerialName("start_datetime")
    val startDatetime: String,
    @SerialName("status")
    val status: String,
    @SerialName("title")
    val title: String,
    @SerialName("type")
    val type: String,
    @SerialName("updated_at")
    val updatedAt: String
)
