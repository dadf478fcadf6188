/*
 * Flips one adapter item's isSelected on each click; the position is fixed when this object is
 * created.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.view.View

internal class FilterGeneralAdapterOnBindViewHolderClosure1x1(
        val adapter: FacilityAdapter2,
        val position: Int
) :
        Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.items[position].isSelected = !adapter.items[position].isSelected
    }
}
