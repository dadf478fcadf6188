/*
 * Shared stateless callback that does nothing, passed as the second action of the delete-failure
 * dialog.
 */
package id.alderia.gits.profile.ui.detail

internal object NoOpDialogAction : () -> Unit {
    override fun invoke() {}
}
