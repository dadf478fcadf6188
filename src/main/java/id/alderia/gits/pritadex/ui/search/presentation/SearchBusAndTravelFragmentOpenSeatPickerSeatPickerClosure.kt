/*
 * Applies a seat picker choice by parsing its text into the passenger count and then rechecking
 * search enablement; the integer argument is ignored.
 */
package id.alderia.gits.pritadex.ui.search.presentation

internal class SearchBusAndTravelFragmentOpenSeatPickerSeatPickerClosure(private val fragment: SearchBusAndTravelFragment) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        with(fragment) {
            with(getSearchViewModel()) {
                // Text that is not a whole number, such as "abc", gives 0.
                passengerCount.value = p2.toIntOrNull() ?: 0
                updateSearchEnabled()
            }
        }
    }
}
