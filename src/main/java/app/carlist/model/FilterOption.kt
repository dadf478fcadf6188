package app.carlist.model

/**
 * One option of a car-list filter sheet: a labelled value (text is a string resource) or an hour
 * package of the with-driver lists, and whether it is the chosen one.
 */
data class FilterOption(
    val text: Int = 0,
    val value: String? = null,
    val isChecked: Boolean = false,
    val hour: Int? = null,
    val isSelected: Boolean = false
) {
    companion object {
        /** The with-driver hour packages the rentals offer. */
        fun getHourOptions() = listOf(12, 24).map { FilterOption(value = it.toString(), hour = it) }
    }
}
