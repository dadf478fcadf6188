package id.alderia.gits.pritadex.ui.buslist.filter

/**
 * One option row of the bus list's sort and filter sheets (and the title picker): its label, the
 * value sent for it, and whether it is picked.
 */
data class FilterItem(val title: String, val value: String, var isSelected: Boolean)
