/*
 * Adds a facility's id to the view model's selectedTimeSlots when its checkbox is checked, and
 * removes it when unchecked.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import id.alderia.gits.pritadex.ui.buslist.model.Facility

class PritaDexFilterFragmentInitRecyclerAdaptersClosure(

    private val fragment: PritaDexFilterFragment

) : (Boolean, Facility) -> Unit {

    override fun invoke(isChecked: Boolean, data: Facility) {
        when {
            // Null or blank ids are skipped, so neither add nor remove ever sees them.
            data.id.isNullOrBlank().not() -> {
                when {
                    isChecked -> fragment.viewModel.selectedTimeSlots.add(data.id!!)
                    else -> fragment.viewModel.selectedTimeSlots.remove(data.id!!)
                }
            }
        }
    }

}
