/*
 * Supplies the given activity's ViewModelStore on demand, so the view models found through it
 * belong to that activity.
 */
package id.alderia.gits.checkvehiclecondition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckVehicleConditionActivitySpecialInlinedViewModelsClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
