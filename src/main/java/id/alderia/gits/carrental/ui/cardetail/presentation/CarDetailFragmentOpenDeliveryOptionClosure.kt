/*
 * Handles a pick from the delivery list. The picked entry becomes a delivery mode on the detail
 * filter, and the view model re-runs that filter. The matching delivery event is then emitted, and
 * the field shows the picked label.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding

class CarDetailFragmentOpenDeliveryOptionClosure(private val fragment: CarDetailFragment): (String, Int) -> Unit {
    override fun invoke(t: String, position: Int) {
        // Looks the label up in carItems by position. An out-of-range position gives null, which
        // matches no resource string and so lands in the null branch.
        val selectedIndex = fragment.viewModel.carItems.getOrNull(position)
        // Map the selected label to its delivery mode
        val carDelivery = when (selectedIndex) {
            fragment.getString(2132019046) -> FilterModel.FilterCarDelivery.SELF_PICKUP
            fragment.getString(2132018817) -> FilterModel.FilterCarDelivery.DELIVERY
            else -> null
        }
        // apply changes the current filter in place, so the assignment below stores that same
        // object back before the filter re-runs.
        fragment.viewModel.filterCarDetailV2.apply {
            this.carDelivery = carDelivery
        }.also { newFilter ->
            fragment.viewModel.filterCarDetailV2 = newFilter
            fragment.viewModel.updateFilterResults(newFilter)
        }
        // Matches on the passed label, not the looked-up one; a label matching neither resource
        // leaves deliveryEvent unchanged.
        when (t) {
            fragment.getString(2132019046) -> {
                fragment.viewModel.deliveryEvent.value = FilterModel.FilterCarDelivery.SELF_PICKUP
            }
            fragment.getString(2132018817) -> {
                fragment.viewModel.deliveryEvent.value = FilterModel.FilterCarDelivery.DELIVERY
            }
        }
        (fragment.viewBinding as CarDetailFragmentBinding).pengirimanMobil.setText(t)
    }

}
