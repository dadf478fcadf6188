/*
 * Relays checkbox changes to the holder's onCheck, passing the adapter position read when the
 * change happens, not when bound.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.widget.CompoundButton

class FacilityCheckListener(
    val holder: PritaDexFilterFacilityAdapter.FacilityViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        holder.onCheck(isChecked, holder.adapterPosition)
    }
}
