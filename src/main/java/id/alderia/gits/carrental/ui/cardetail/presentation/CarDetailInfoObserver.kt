/*
 * Turns each loading-state update into screen changes for the car detail fragment. While loading
 * it shows a spinner. On success it hides the spinner, asks the view model to load car detail and
 * packages, fills the booking summary from the fragment's filter, wires the back and change
 * buttons, and installs a new CarVariantAdapter in the recycler. On any other status it hides the
 * spinner and shows the state's message as a toast.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

class CarDetailInfoObserver<T>(
    val fragment: CarDetailFragment,
    val viewModel: CarDetailVM) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast only checks that the value is a UIState, whatever its data type; any other
        // value throws ClassCastException.
        val state = value as UIState<*>
        when (state.status) {
            UIState.Status.LOADING -> fragment.showProgress()
            UIState.Status.SUCCESS -> {
                fragment.hideProgress()
                // The car detail and package load is started from here, so it only runs after this
                // stream reports success.
                viewModel.loadCarDetailAndPackages()
                fragment.renderPackageViews(show = true)

                val filterData = fragment.carDetailFilter
                // carDetailFilter must already be set when success arrives, because the !! throws
                // NullPointerException on null.
                filterData!!.let { filter ->
                    with(fragment.viewBinding as CarDetailFragmentBinding) {
                        txtDetailPickLocation.text = filter.pickupAddress
                        txtDetailStartDate.text = filter.formattedStartDate
                        txtDetailEndDate.text = filter.formattedEndDate
                        txtDetailPickupTime.text = filter.pickupTime

                        backNav.setOnClickListener { fragment.onBackPressed() }
                        buttonChange.setOnClickListener { fragment.changeBookingDetailChangeDateDialog() }

                    }
                    // A new adapter replaces the old one on every success. CarDetailObserver2 kind
                    // 1 later writes variants into fragment.carDetailItemAdapter, so it depends on
                    // this assignment having run first.
                    fragment.carDetailItemAdapter = CarVariantAdapter(
                        CarDetailFragmentRenderInformationClosure3(fragment),
                        CarDetailFragmentRenderInformationClosure4(fragment)
                    ).apply { navigator = CarDetailFilterHolder(filter, fragment) }
                    (fragment.viewBinding as CarDetailFragmentBinding).recyclerDetail.apply {
                        layoutManager = LinearLayoutManager(fragment.context)
                        adapter = fragment.carDetailItemAdapter
                    }
                }
            }
            else -> {
                fragment.hideProgress()
                fragment.showToast(state.message)
            }
        }
    }

}
