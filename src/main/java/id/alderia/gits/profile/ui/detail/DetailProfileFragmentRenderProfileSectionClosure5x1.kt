/*
 * Callback that opens the authentication activity through navigationModule from the host activity.
 * It passes ClearTaskIntentConfig, which sets new-task and clear-task flags on the intent it is
 * given.
 */
package id.alderia.gits.profile.ui.detail

import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.navigationModule

internal class DetailProfileFragmentRenderProfileSectionClosure5x1(
    private val fragment: DetailProfileFragment
) : () -> Unit {

    /**
     * requireActivity throws if the fragment is detached, and the cast throws if the host is not
     * an AppCompatActivity.
     */
    override fun invoke() {
        (fragment.requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "authentication.ui.main.AuthenticationActivity",
            true,
            0,
            ClearTaskIntentConfig()
        )
    }
}
