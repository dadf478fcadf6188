/*
 * Applies a choice from the seats dialog. It drops any pagination footer, stores the label in the
 * fragment's filter state and refreshes the labels, then rewrites the seat field of the driver
 * filter LiveData.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

class SeatsSelectedListener(private val fragment: CarListWithDriverFragment) :
    (String, Int) -> Unit {
    override fun invoke(seat: String, position: Int) {
        fragment.carListItemAdapter.setLoading(false)
        fragment.filterState = fragment.filterState.copy(
            seats = seat
        )
        fragment.refreshFilterLabels()
        fragment.getCarListViewModel().driverFilterLiveData.apply {
            value = value?.apply {
                val split = seat.split(" ")
                // The label's first space-separated word becomes the seat filter, so "6 seats"
                // gives "6", and a one-word label such as "All" sets it to null. Reassigning value
                // notifies observers again; a null filter stays null.
                this.seat = if (split.size == 1) null else split[0]
            }
        }
    }

}
