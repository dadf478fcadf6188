/*
 * invoke looks up adapter.suggestions[position] and passes it to adapter.onSuggestionClick; a
 * position out of range throws.
 */
package id.alderia.gits.carrental.ui.searchcarrental

internal class SearchCarRentalSuggestionAdapterOnCreateViewHolderClosure(
    private val adapter: SearchCarRentalSuggestionAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        adapter.onSuggestionClick(adapter.suggestions[position])
    }
}
