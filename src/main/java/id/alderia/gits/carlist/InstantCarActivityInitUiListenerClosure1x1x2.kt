/*
 * Finds the SortType whose string resource matches the picked label and reruns the car search with
 * it.
 */
package id.alderia.gits.carlist

import id.alderia.gits.main.domain.car.model.SortType

internal class InstantCarActivityInitUiListenerClosure1x1x2(private val activity: InstantCarActivity) : Function1<String, Unit> {
    override fun invoke(selected: String) {
        // Stays null when no label matches.
        activity.sortType = SortType.values().firstOrNull {
            activity.getString(it.res) == selected
        }
        activity.searchCars()
    }
}
