/*
 * Wraps a no-argument callback as a Runnable that calls it.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

class OnSubmittedRunnable(
    private val onSubmitted: () -> Unit
) : Runnable {
    override fun run() {
        onSubmitted()
    }
}
