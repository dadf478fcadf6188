package injection

import app.injection.KeyConfig
import app.injection.RetrofitFactory
import javax.inject.Provider

/** The base module's bindings under the promo list's name: RetrofitFactory builds them (index 0 is
 * the coroutine context provider). */
class KeyConfigFactory<T>(module: KeyConfig, id: Int) : Provider<T> {

    private val factory = RetrofitFactory(module, id)

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = factory.get() as T
}
