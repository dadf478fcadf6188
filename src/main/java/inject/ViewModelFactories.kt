package inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The view model factory of the hand-built graphs (create): makes the view model whose class the
 * map holds a provider for; and the one-entry class-to-provider map it reads (of).
 */
object ViewModelFactories {
    @JvmStatic
    fun create(providers: Map<*, *>): ViewModelProvider.Factory = MapViewModelFactory(providers)

    @JvmStatic
    fun of(size: Int, key: Class<*>, value: Provider<*>): Map<Class<*>, Provider<*>> =
        LinkedHashMap<Class<*>, Provider<*>>(size).apply { put(key, value) }
}

private class MapViewModelFactory(private val providers: Map<*, *>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key as Class<*>) }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")
        return (provider as Provider<*>).get() as T
    }
}
