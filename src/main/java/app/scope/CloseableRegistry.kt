/*
 * Collects AutoCloseables, keyed and unkeyed, and guards both collections with lock. Once closed
 * is set, anything added is closed at once instead of stored. A keyed entry replaces the previous
 * value for its key and closes it.
 */
package app.scope

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope

class CloseableRegistry {
    val lock = Any()

    @Volatile
    var closed = false

    val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    val closeables = LinkedHashSet<AutoCloseable>()

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        // Wraps the scope's context so that closing this entry cancels the scope's Job.
        putCloseable(VIEW_MODEL_SCOPE_KEY, CloseableCoroutineScope(viewModelScope.coroutineContext))
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables += closeables
    }

    constructor(
        viewModelScope: CoroutineScope,
        vararg closeables: AutoCloseable
    ) {
        putCloseable(VIEW_MODEL_SCOPE_KEY, CloseableCoroutineScope(viewModelScope.coroutineContext))
        this.closeables += closeables
    }

    fun addCloseable(closeable: AutoCloseable) {
        // closed is a volatile flag and is read here without taking the lock.
        if (closed) {
            closeQuietly(closeable)
            return
        }

        synchronized(lock) {
            closeables += closeable
        }
    }

    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }

        // put returns the old value for the key, or null, so only a replaced closeable gets
        // closed, and that happens outside the lock.
        closeQuietly(
            synchronized(lock) {
                keyedCloseables.put(key, closeable)
            }
        )
    }

    companion object {
        private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
