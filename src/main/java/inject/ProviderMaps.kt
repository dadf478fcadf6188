package inject

import javax.inject.Provider

/** Builds the one-entry class-to-provider map that ViewModelFactories.create reads. */
object ProviderMaps {
    @JvmStatic
    fun build(size: Int, key: Class<*>, value: Provider<*>): Map<Class<*>, Provider<*>> =
        ViewModelFactories.of(size, key, value)
}
