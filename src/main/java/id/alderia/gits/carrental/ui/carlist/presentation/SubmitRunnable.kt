/*
 * Wraps a no-argument callback as a Runnable that calls it every time run() executes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

class SubmitRunnable(private val onSubmitted: () -> Unit) : Runnable {
    override fun run() {
        onSubmitted()
    }

}
