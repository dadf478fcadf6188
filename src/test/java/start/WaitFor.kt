package start

import android.os.Looper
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
