/*
 * Forwards a view and integer callback to onClickSecondaryAction on the receiver, cast to
 * EditProfileFragment.
 */
package id.alderia.gits.profile.ui.edit

import android.view.View

internal class EditProfileFragmentOnViewCreatedClosure3x2(private val receiver: Any?) : (View, Int) -> Unit {
    override fun invoke(view: View, i: Int) {
        (receiver as EditProfileFragment).onClickSecondaryAction(view, i)
    }
}
