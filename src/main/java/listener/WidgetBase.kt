package listener

/** Tap on one row of a list widget, by its adapter position (RentAdapter). */
fun interface WidgetBase {
    fun onItemClicked(position: Int)
}
