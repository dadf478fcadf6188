/*
 * Hands out the main, default, unconfined and IO dispatchers from kotlinx as CoroutineContext
 * values, each resolved lazily on first read and then reused. Every other accessor is an alias
 * that returns one of those same four instances, so callers can use any name they like. No state
 * changes after first access, and calls may come in any order.
 */
package id.gits.core.helper.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class CoroutineContextProvider {
    private val mainDispatcher by lazy { Dispatchers.Main }

    private val defaultDispatcher by lazy { Dispatchers.Default }

    /**
     * Unconfined runs a coroutine on whichever thread resumes it, so work started here is not
     * pinned to the main or IO threads.
     */
    private val unconfinedDispatcher by lazy { Dispatchers.Unconfined }

    private val ioDispatcher by lazy { Dispatchers.IO }

    fun getMainContext(): CoroutineContext = mainDispatcher

    fun getDefaultContext(): CoroutineContext = defaultDispatcher

    fun getUnconfinedContext(): CoroutineContext = unconfinedDispatcher

    fun getIoContext(): CoroutineContext = ioDispatcher

    // The same dispatchers under the names the view models read them by.
    val io: CoroutineContext get() = ioDispatcher
    val main: CoroutineContext get() = mainDispatcher
    val ui: CoroutineContext get() = mainDispatcher
    fun io(): CoroutineContext = ioDispatcher
    fun main(): CoroutineContext = mainDispatcher
    /**
     * The default getter for ioContext would be getIoContext(), which clashes on the JVM with the
     * function above; JvmName renames it, and the same holds for mainContext and context.
     */
    @get:JvmName("ioContextValue") val ioContext: CoroutineContext get() = ioDispatcher
    @get:JvmName("mainContextValue") val mainContext: CoroutineContext get() = mainDispatcher
    fun ioContext(): CoroutineContext = ioDispatcher
    fun mainContext(): CoroutineContext = mainDispatcher

    // The context that the view models write their LiveData in, and launch from: the main one.
    @get:JvmName("contextValue") val context: CoroutineContext get() = mainDispatcher
    fun context(): CoroutineContext = mainDispatcher
    fun getContext(): CoroutineContext = mainDispatcher
    fun provideContext(): CoroutineContext = mainDispatcher
    fun dispatcher(): CoroutineContext = mainDispatcher
}
