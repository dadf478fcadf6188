/*
 * Producer that returns the captured fragment itself each time it is invoked.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
