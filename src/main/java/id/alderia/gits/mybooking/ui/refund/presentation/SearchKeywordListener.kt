/*
 * Stores each debounced search keyword as the extra text of the given option.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import id.alderia.gits.ui.component.TextDebouncer

class SearchKeywordListener(val selected: FilterSortSelected) : TextDebouncer.DebouncedTextListener {
    override fun onDebouncedText(keyword: String) {
        selected.otherContent = keyword
    }
}
