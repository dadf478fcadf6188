/*
 * Callback that passes the string pnp to the fragment's navigateToCommonActivity.
 */
package id.alderia.gits.authentication.ui.register.presentation

internal class RegisterFragmentInitFaqSpannableTextClosure2x2(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToCommonActivity("pnp")
    }
}
