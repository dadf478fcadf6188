/*
 * Profile fields decoded by Gson from snake_case keys; every field is nullable, so absent keys
 * leave null, and instantCar nests an InstantCarItem.
 */
package id.alderia.gits.main.data.profile.response

import com.google.gson.annotations.SerializedName

data class ProfileItem(
    @SerializedName("created_at")
    val createdAt : String?,

    @SerializedName("instant_car")
    val instantCar : InstantCarItem?,

    @SerializedName("status")
    val status : String?,

    @SerializedName("user_id")
    val userId : String?,

    @SerializedName("user_name")
    val userName : String?,
)
