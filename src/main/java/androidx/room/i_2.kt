package androidx.room

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The hand-built graphs' map of view-model providers (the app's own wiring, under the name its
 * screens import): h(size, class, provider) is the map of the one view model a screen makes.
 */
object i_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(size: Int, key: Class<*>, value: Provider<*>): Map<Class<out ViewModel>, Provider<ViewModel>> =
        LinkedHashMap<Class<out ViewModel>, Provider<ViewModel>>(size).apply {
            put(key as Class<out ViewModel>, value as Provider<ViewModel>)
        }
}
