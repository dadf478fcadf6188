/*
 * Pairs the damage list read from "data" with the count read from "total_data".
 */
package id.alderia.gits.main.data.damage.response

import com.google.gson.annotations.SerializedName

data class GetDamageResponse(
    @SerializedName("data")
    val damageItems: List<DamageItem>,
    @SerializedName("total_data")
    val totalData: Int?
)
