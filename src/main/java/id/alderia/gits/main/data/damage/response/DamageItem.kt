/*
 * Gson model of one damage record that maps file_id to photoId and created_at to date; every field
 * is nullable, so a key missing from the JSON is read as null.
 */
package id.alderia.gits.main.data.damage.response

import com.google.gson.annotations.SerializedName

data class DamageItem(
    @SerializedName("car_id")
    val carId: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("damage_id")
    val damageId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("file_id")
    val photoId: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("created_at")
    val date: String?
)
