/*
 * Holds a user id and a PIN status flag, mapped from user_id and pin_status for both Gson and
 * kotlinx.serialization.
 */
package id.alderia.gits.main.data.pin.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class PinStatusResponse(
    @SerializedName("user_id")
    @SerialName("user_id")
    val userId : String,

    @SerializedName("pin_status")
    @SerialName("pin_status")
    val pinStatus : Boolean
)
