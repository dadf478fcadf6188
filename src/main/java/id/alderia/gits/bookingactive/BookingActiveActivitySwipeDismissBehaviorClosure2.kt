/*
 * Factory that builds a new SwipeDismissBehavior for views with default settings on every call.
 */
package id.alderia.gits.bookingactive

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior

internal object BookingActiveActivitySwipeDismissBehaviorClosure2 : (() -> SwipeDismissBehavior<View>) {
    override fun invoke(): SwipeDismissBehavior<View> {
        return SwipeDismissBehavior()
    }

}
