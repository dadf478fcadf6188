/*
 * invoke looks up adapter.promos[position] and passes it to adapter.onPromoClick; a position out
 * of range throws.
 */
package id.alderia.gits.carrental.ui.searchcarrental

internal class SearchCarRentalPromoAdapterOnCreateViewHolderClosure(
    private val adapter: SearchCarRentalPromoAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        adapter.onPromoClick(adapter.promos[position])
    }
}
