package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import resource.asString

class CarDetailFragmentOpenDeliveryOptionClosure(private val fragment: CarDetailFragment): (String, Int) -> Unit {
    override fun invoke(t: String, position: Int) {
        // getOrNull yields null for an out-of-range position, and that null falls through to the
        // else branch, clearing the delivery mode.
        val selectedIndex = fragment.carDetailVM.carItems.getOrNull(position)
        // Map the selected label to its delivery mode
        val carDelivery = when (selectedIndex) {
            2132019046.asString(fragment.requireContext()) -> FilterModel.FilterCarDelivery.SELF_PICKUP
            2132018817.asString(fragment.requireContext()) -> FilterModel.FilterCarDelivery.DELIVERY
            else -> null
        }
        // apply changes the current filter object in place, then the same object is stored again
        // and used to refresh the results.
        fragment.carDetailVM.filterCarDetailV2.apply {
            this.carDelivery = carDelivery
        }.also { newFilter ->
            fragment.carDetailVM.filterCarDetailV2 = newFilter
            fragment.carDetailVM.updateFilterResults(newFilter)
        }
        // The delivery event fires only when the label matches one of the two options; any other
        // label still updates the text field.
        when (t) {
            fragment.getString(2132019046) -> {
                fragment.carDetailVM.deliveryEvent.j(FilterModel.FilterCarDelivery.SELF_PICKUP)
            }
            fragment.getString(2132018817) -> {
                fragment.carDetailVM.deliveryEvent.j(FilterModel.FilterCarDelivery.DELIVERY)
            }
        }
        fragment.viewBinding.pengirimanMobil.setText(t)
    }

}
