/*
 * Holds the damage id returned after a damage is created.
 */
package id.alderia.gits.main.data.damage.response

import com.google.gson.annotations.SerializedName

data class NewDamageResponse(
    @SerializedName("damage_id")
    val damageId: String?
)
