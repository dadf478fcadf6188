/*
 * Deferred action that makes the fragment fetch the profile, sending token as a Bearer credential.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

class WelcomeFragmentShowConsentClosure(
   private val token: String,
   private val fragment: WelcomeFragment,
) : () -> Unit {
   override fun invoke() {
      fragment.fetchProfile("Bearer $token")
   }
}
