package inject

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * A provider that asks its delegate once and hands out that one instance afterwards (the scoped
 * providers of the hand-built graphs), through Dagger's DoubleCheck.
 */
class CachedProvider private constructor(delegate: Provider<*>) : Provider<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val cached: Provider<Any?> = DoubleCheck.provider(delegate as Provider<Any?>)

    override fun get(): Any? = cached.get()

    companion object {
        @JvmStatic
        fun of(delegate: Provider<*>): CachedProvider = delegate as? CachedProvider ?: CachedProvider(delegate)
    }
}
