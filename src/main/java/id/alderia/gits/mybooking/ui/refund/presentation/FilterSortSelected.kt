/*
 * Holds one option's text, whether it is selected, and extra free text.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

data class FilterSortSelected(
    val content: String,
    var isSelected: Boolean = false,
    var otherContent: String = ""
)
