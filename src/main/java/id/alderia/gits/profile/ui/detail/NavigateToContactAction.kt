/*
 * Callback that opens the contact activity through navigationModule from the fragment's host
 * activity, passing ContactIntentConfig, which leaves the intent unchanged. The host must be an
 * AppCompatActivity, or the cast throws.
 */
package id.alderia.gits.profile.ui.detail

import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.navigationModule

internal class NavigateToContactAction(
    private val fragment: DetailProfileFragment
) : () -> Unit {

    override fun invoke() {
        (fragment.requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.profile.ui.contact.ContactActivity",
            false,
            0,
            ContactIntentConfig()
        )
    }
}
