/*
 * Serializable user profile that maps the phone_number key to phoneNumber and turns the title into
 * a display word.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val email: String,
    val id: String,
    val name: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    val title: String
) {

    /**
     * Only a case-insensitive "mr" yields Tuan; every other title yields Nyonya.
     */
    fun getTitleLocale() : String {
        return if (title.lowercase() == "mr" ) {
            "Tuan"
        } else {
            "Nyonya"
        }
    }
}
