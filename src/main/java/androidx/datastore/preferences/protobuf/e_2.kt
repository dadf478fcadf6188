package androidx.datastore.preferences.protobuf

import androidx.lifecycle.ViewModel
import viewmodel.ViewModelFactory
import javax.inject.Provider

/**
 * The hand-built graphs' view-model factory (the app's own wiring, under the name its screens
 * import): c(map) makes each view model through the provider the map binds to its class.
 */
object e_2 {

    @JvmStatic
    fun c(creators: Map<Class<out ViewModel>, Provider<ViewModel>>): ViewModelFactory = ViewModelFactory(creators)
}
