/*
 * Turns a RentalData response item into its name, written as text, in the shape a joinToString
 * transform takes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.master.lantetra.data.model.response.RentalData

internal object CarListFilterFragmentResultRentClosure1x2 : Function1<id.alderia.master.lantetra.data.model.response.RentalData, CharSequence> {
    override fun invoke(it: RentalData): CharSequence {
        return "${it.name}"
    }
}
