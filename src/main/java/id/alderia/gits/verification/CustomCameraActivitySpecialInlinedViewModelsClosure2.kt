/*
 * Returns the given ComponentActivity's ViewModelStore each time it is invoked, scoping view
 * models to that activity.
 */
package id.alderia.gits.verification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CustomCameraActivitySpecialInlinedViewModelsClosure2(
    val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
