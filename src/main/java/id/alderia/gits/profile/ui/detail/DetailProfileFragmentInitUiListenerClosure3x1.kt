/*
 * Stateless no-argument callback whose invocation has no effect at all.
 */
package id.alderia.gits.profile.ui.detail

internal object DetailProfileFragmentInitUiListenerClosure3x1 : () -> Unit {
    override fun invoke() {}
}
