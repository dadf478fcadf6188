package id.alderia.gits.main.data.profile.response

import bb.b_2

/**
 * Status may be null or missing in the response.
 */
data class InstantCarItem(
    @b_2("status")
    val status : String?
)
