package state

import android.util.Patterns

/**
 * The contact data typed into a checkout form. [validate] answers true when it is invalid: an
 * empty name, an email that is not an address, or a phone outside 8 to 13 characters.
 */
class BookingSummaryState(val kind: Int) {
    var name: String? = null
    var email: String? = null
    var phone: String? = null

    fun validate(): Boolean {
        val mail = email.orEmpty().trim()
        return name.isNullOrEmpty() ||
            (mail.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) ||
            phone.orEmpty().length !in 8..13
    }
}
