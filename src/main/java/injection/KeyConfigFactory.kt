package injection

import app.injection.KeyConfig
import id.gits.core.helper.coroutine.CoroutineContextProvider
import javax.inject.Provider

/** Provides the base module's bindings; index 0 is the coroutine context provider. */
class KeyConfigFactory<T>(private val module: KeyConfig, private val id: Int) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> CoroutineContextProvider()
        else -> throw AssertionError(id)
    } as T
}
