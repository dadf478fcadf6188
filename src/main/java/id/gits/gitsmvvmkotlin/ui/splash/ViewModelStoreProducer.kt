/*
 * Returns the given activity's own ViewModelStore, so ViewModels looked up through it live as long
 * as that activity.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
