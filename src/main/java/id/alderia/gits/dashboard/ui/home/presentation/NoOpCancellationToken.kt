/*
 * Supplies a Play services CancellationToken that never reports a cancellation request, whatever
 * reason it was built with.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

// A token that is never cancelled; listeners get a fresh, unrelated token back.
class NoOpCancellationToken(val reason: Int) : CancellationToken() {

    /**
     * Both branches return false, so reason does not change the answer.
     */
    override fun isCancellationRequested(): Boolean {
        return when (reason) {
            0 -> false
            else -> false
        }
    }

    /**
     * The listener is dropped and never called. Each call builds a new CancellationTokenSource
     * only to return its token.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return when (reason) {
            0 -> CancellationTokenSource().token
            else -> CancellationTokenSource().token
        }
    }
}
