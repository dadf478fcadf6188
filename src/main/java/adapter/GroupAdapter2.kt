package adapter

import com.xwray.groupie.GroupieAdapter

/** A Groupie adapter that hands each tapped [ListItemEvent] row to [itemClickListener]. */
class GroupAdapter2 : GroupieAdapter() {
    var itemClickListener: ItemClickListener? = null

    init {
        setOnItemClickListener { item, view -> if (item is ListItemEvent) itemClickListener?.onItemAction(item, view) }
    }

    /** Shows [section] in place of what the adapter held. */
    fun update(section: AddressSection) {
        clear()
        add(section)
    }
}
