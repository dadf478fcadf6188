/*
 * Stores the filter the user picked on the activity and reruns the car search with it.
 */
package id.alderia.gits.carlist

import id.alderia.gits.carlist.model.InstantCarFilter

internal class InstantCarActivityInitUiListenerClosure1x2x1x1(private val activity: InstantCarActivity) : Function1<InstantCarFilter, Unit> {
    override fun invoke(newFilter: InstantCarFilter) {
        activity.filter = newFilter
        activity.searchCars()
    }
}
