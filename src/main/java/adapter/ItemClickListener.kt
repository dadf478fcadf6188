package adapter

import android.view.View

/** A row of a [GroupAdapter2] that stands for an action when it is tapped. */
interface ListItemEvent

/** Hears the taps on the [ListItemEvent] rows of a [GroupAdapter2]. */
interface ItemClickListener {
    fun onItemAction(state: ListItemEvent, view: View)
}
