package id.alderia.gits.main.data.pin.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProfileItem, both fields are non-null, so the response must always carry user_id and
 * pin_status.
 */
data class PinStatusResponse(
    @SerializedName("user_id")
    val userId : String,

    @SerializedName("pin_status")
    val pinStatus : Boolean
)
