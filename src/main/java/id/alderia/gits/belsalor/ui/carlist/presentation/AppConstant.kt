package id.alderia.gits.belsalor.ui.carlist.presentation

/** Keys of the values the car list's sheets hand back through the back stack's saved state. */
object AppConstant {
    /** The chosen sort, read by CarListFragment under this key. */
    const val KEY_SORT_OPTION = "sort"
}
