/*
 * Producer that returns the fragment it was built with each time it is called.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import androidx.fragment.app.Fragment

class WelcomeFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
