/*
 * Returns the activity's own ViewModelStore when invoked, so view models taken from it share the
 * activity's scope.
 */
package id.alderia.gits.bookingactive

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookingActiveActivitySpecialInlinedViewModelsClosure2
    (private val activity: ComponentActivity) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
