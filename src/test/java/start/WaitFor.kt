package start

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] gives a value (the app's calls go to the backend stand-in). */
fun <T> waitFor(done: () -> T?): T {
    val end = System.currentTimeMillis() + 10000
    var last: Result<T?>? = null
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        last = runCatching(done)
        last.getOrNull()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out", last?.exceptionOrNull())
}

/**
 * Runs the main looper until the coroutines of [owner]'s lifecycle scope have ended: a taken photo shows while the
 * app still compresses its file in place on the IO dispatcher (Compressor's destination deletes and rewrites it),
 * so the file is read or sent only after that, as a user taps Save after looking at the preview.
 */
fun waitForBackgroundWork(owner: LifecycleOwner) {
    waitFor { owner.lifecycleScope.coroutineContext.job.children.none().takeIf { it } }
}
