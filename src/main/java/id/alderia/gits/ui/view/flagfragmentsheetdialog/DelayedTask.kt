/*
 * Runs a callback on the main thread after a 350 ms pause, in a coroutine that no lifecycle
 * cancels.
 */
package id.alderia.gits.ui.view.flagfragmentsheetdialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun runWithDelay(executeTasks: () -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(350)
        executeTasks()
    }
}
