/*
 * Returns the captured fragment on every call, acting as a no-argument producer of that same
 * fragment instance.
 */
package id.alderia.gits.profile.ui.edit

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
