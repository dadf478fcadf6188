package id.alderia.gits.cardetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store to the view model lazy.
class InstantCarDetailActivitySpecialInlinedViewModelsClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Resolved lazily, so the store is read only when the view model is first requested.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
