/*
 * Wraps a no-argument callback so it can run wherever a Runnable is expected.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

class SubmitRunnable(
    private val submitCallback: () -> Unit
): Runnable {
    override fun run() {
        submitCallback()
    }

}
