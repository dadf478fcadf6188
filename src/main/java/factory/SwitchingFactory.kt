package factory

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import prefs.PreferenceStore
import viewmodel.ViewModelFactory

/**
 * The shared provider of the promo graphs: the index picks what it builds from its dependency
 * (1: the PreferenceStore over the graph's SharedPreferences, 2: the ViewModelFactory over the
 * graph's map of view-model providers).
 */
class SwitchingFactory<T>(private val dependency: Provider<*>, private val id: Int) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        1 -> PreferenceStore(dependency.get() as SharedPreferences)
        2 -> ViewModelFactory(dependency.get() as Map<Class<out ViewModel>, Provider<ViewModel>>)
        else -> throw AssertionError(id)
    } as T
}
