/*
 * Click action that opens CommonActivity in the dashboard module with type "pnp". It throws if the
 * fragment is detached or its activity isn't AuthenticationActivity.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.extensions.navigationModule

class WelcomeFragmentInitFaqTermsSpannableTextClosure2x2(private val fragment: WelcomeFragment) : () -> Unit {
   override fun invoke() {
      (fragment.requireActivity() as AuthenticationActivity).navigationModule(
         "id.alderia.gits",
         "dashboard.ui.profile.ui.settings.CommonActivity",
         false,
         0,
      ) {
         putExtra("type", "pnp")
      }
   }
}
