package id.alderia.gits.main.data.profile.response

import bb.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class ProfileItem(
    @b_2("created_at")
    val createdAt : String?,

    @b_2("instant_car")
    val instantCar : InstantCarItem?,

    @b_2("status")
    val status : String?,

    @b_2("user_id")
    val userId : String?,

    @b_2("user_name")
    val userName : String?,
)
