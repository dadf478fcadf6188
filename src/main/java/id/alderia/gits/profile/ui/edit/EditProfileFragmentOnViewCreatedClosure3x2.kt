package id.alderia.gits.profile.ui.edit

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onClickSecondaryAction with arity 2; the receiver must be an
 * EditProfileFragment or invoke throws ClassCastException.
 */
internal class EditProfileFragmentOnViewCreatedClosure3x2(receiver: Any?) : FunctionReferenceImpl(2, receiver, EditProfileFragment::class.java, "onClickSecondaryAction", "onClickSecondaryAction(Landroid/view/View;I)V", 0), (View, Int) -> Unit {
    override fun invoke(view: View, i: Int) {
        (receiver as EditProfileFragment).onClickSecondaryAction(view, i)
    }
}
