package inject

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The graphs' scoped providers under the names their builders call: each wraps the delegate so
 * that it is asked once and the same instance is handed out afterwards (Dagger's DoubleCheck).
 */
object ScopedProviders {
    @JvmStatic
    fun <T> cached(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)

    @JvmStatic
    fun <T> provider(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)

    @JvmStatic
    fun <T> scoped(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
