/*
 * A function object that turns a RentalData item into text using its name's toString().
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.master.lantetra.data.model.response.RentalData

internal object CarListFilterFragmentResultRentClosure1x2 : (RentalData) -> CharSequence {
    override fun invoke(item: RentalData): CharSequence {
        return item.name.toString()
    }
}
