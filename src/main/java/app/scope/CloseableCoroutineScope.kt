/*
 * Exposes a coroutine context as a scope whose close cancels that context's Job, if it has one.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
