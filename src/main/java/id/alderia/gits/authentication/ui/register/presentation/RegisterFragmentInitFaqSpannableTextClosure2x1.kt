/*
 * When invoked, passes the string tnc to the fragment's navigateToCommonActivity.
 */
package id.alderia.gits.authentication.ui.register.presentation

internal class RegisterFragmentInitFaqSpannableTextClosure2x1(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToCommonActivity("tnc")
    }
}
