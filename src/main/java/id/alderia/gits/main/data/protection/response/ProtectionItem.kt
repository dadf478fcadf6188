/*
 * Gson model for one protection entry, mapping snake_case JSON keys to properties; every field is
 * nullable, so a missing key yields null.
 */
package id.alderia.gits.main.data.protection.response

import com.google.gson.annotations.SerializedName

data class ProtectionItem(
    @SerializedName("protection_id")
    val protectionId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("min_amount")
    val minAmount: Double?,
    @SerializedName("max_amount")
    val maxAmount: Double?,
    @SerializedName("description")
    val description: String?
)
