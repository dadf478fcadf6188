package id.alderia.gits.main.data.pin.response

import bb.b_2

/**
 * Unlike ProfileItem, both fields are non-null, so the response must always carry user_id and
 * pin_status.
 */
data class PinStatusResponse(
    @b_2("user_id")
    val userId : String,

    @b_2("pin_status")
    val pinStatus : Boolean
)
