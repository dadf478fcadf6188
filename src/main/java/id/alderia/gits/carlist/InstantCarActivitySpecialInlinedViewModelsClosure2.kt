/*
 * Returns the given activity's ViewModelStore when invoked, so the view models built from it share
 * that activity's scope.
 */
package id.alderia.gits.carlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InstantCarActivitySpecialInlinedViewModelsClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
