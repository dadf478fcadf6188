/*
 * Shows the car-only rental list in a tab and shares CarRentalCarListVM with its host activity.
 * onFirstLaunch sets up the adapter, the scroll and chip listeners, and the chip labels taken from
 * the view model's stored filter, then asks the view model to load the filter. Each quick-filter
 * dialog updates the labels, edits the current FilterModel in carOnlyFilterLiveData in place and
 * assigns it back. The observer set in onViewCreated then reloads the list through
 * onCarOnlyFilter. Tapping a car opens CarDetailActivity with the current filter plus that car's
 * ids and delivery mode.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.carlist.model.CarListV2
import app.carlist.model.FilterCarOnly
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListCaronlyFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailActivity
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterCarDelivery
import id.alderia.gits.carrental.ui.carlist.domain.model.toCarDetailFilter
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListQuickFilterFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import javax.inject.Inject

class CarListCarOnlyFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the host's instance; the factory lambda runs
     * only on first access, so injection must happen before then.
     */
    val viewModel by activityViewModels<CarRentalCarListVM> { viewModelFactory }
    lateinit var viewBinding: CarListCaronlyFragmentBinding
    lateinit var layoutManager: LinearLayoutManager
    lateinit var carListItemAdapter: CarListCarOnlyAdapter
    /**
     * Passed as-is to CarDetailActivity and read by the verification callback; nothing in this
     * class assigns it, so it stays null unless set elsewhere.
     */
    var verificationData: DocumentVerificationData? = null
    /**
     * Display labels for the three filter chips, kept apart from the FilterModel used for loading;
     * each dialog updates both.
     */
    var filters: FilterCarOnly = FilterCarOnly()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects viewModelFactory before super.onCreate and before anything reads viewModel; the
        // cast throws if the host is not a CarRentalActivity.
        CarRentalComponent.Initializer.build((getParentActivity() as CarRentalActivity).applicationContext).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = CarListCaronlyFragmentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // makes sure the shared view model is created
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are attached, so the adapter and filters exist before any
        // observer can fire.
        onFirstLaunch()

        with(viewModel) {
            carOnlyListLiveData.observe(viewLifecycleOwner, CarOnlyStateObserver(this@CarListCarOnlyFragment, 0))
            // Filter changes go through the verification sheet observer; setting
            // carOnlyFilterLiveData in the dialogs below is what triggers it.
            // VerificationSheetStateObserver kind 3
            carOnlyFilterLiveData.observe(viewLifecycleOwner) { onCarOnlyFilter(it) }
            verificationLiveData.observe(viewLifecycleOwner, CarOnlyStateObserver(this@CarListCarOnlyFragment, 1))
        }
    }

    fun onFirstLaunch() {
        // The adapter reports a click as data plus a view id: the three chip ids carry a
        // FilterCarOnly and open the matching dialog, and any other id is treated as a car row, so
        // data must then be a CarListV2 or the cast throws.
        carListItemAdapter = CarListCarOnlyAdapter(requireActivity()) { data, type, _ ->
            when (type) {
                R.id.txtFilterTransmission -> {
                    showTransmissionDialog((data as FilterCarOnly).transmission ?: "")
                }
                R.id.txt_filter_seats -> {
                    showSeatsDialog((data as FilterCarOnly).seats ?: "")
                }
                R.id.txtFilterDelivery -> {
                    showDeliveryDialog((data as FilterCarOnly).delivery ?: "")
                }
                else -> {
                    data as CarListV2
                    AnalyticsTracker.setAppAttributes(
                        context = requireContext(),
                        feature = "Car Rental",
                        carModel = data.carName.orEmpty(),
                        rentalName = data.rentalName.orEmpty()
                    )

                    // An explicit delivery or self-pickup label wins. For any other label,
                    // including the R.string.all default, the car's package decides: isDelivery
                    // false gives SELF_PICKUP, while true or a missing package gives DELIVERY.
                    val delivery = when(filters.delivery) {
                        getString(R.string.delivery) -> FilterCarDelivery.DELIVERY
                        getString(R.string.self_pickup) -> FilterCarDelivery.SELF_PICKUP
                        else -> {
                            if(data.packageCarOnly?.isDelivery == false) FilterCarDelivery.SELF_PICKUP
                            else FilterCarDelivery.DELIVERY
                        }
                    }

                    // Needs a non-null current filter, rentalId and modelId, or the !! throws. The
                    // converted filter is then forced to the car-only package type with the
                    // delivery chosen above.
                    CarDetailActivity.start(
                        requireContext(),
                        viewModel.carOnlyFilterLiveData.value!!.toCarDetailFilter(data.rentalId!!, data.modelId!!, "", data.modelTransmission).copy(
                            type = FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY,
                            carDelivery = delivery
                        ),
                        verificationData
                    )
                }
            }
        }
        layoutManager = LinearLayoutManager(requireContext())

        viewBinding.recyclerCarOnly.apply {
            // The qualified name is required because inside apply a bare layoutManager is the
            // RecyclerView's own property.
            layoutManager = this@CarListCarOnlyFragment.layoutManager
            adapter = carListItemAdapter
            addOnScrollListener(InfiniteScrollListener(this@CarListCarOnlyFragment))
        }

        viewBinding.swipe.apply {
            // Pull-to-refresh only dismisses the spinner and does not reload.
            setOnRefreshListener {
                viewBinding.swipe.isRefreshing = false
            }
        }

        viewModel.filterModelCarOnly.apply {
            // Every chip starts at the R.string.all label; transmission and delivery are then
            // overridden from the stored filter, but seats never is.
            val defaultVal = getString(R.string.all)
            filters = FilterCarOnly(transmission = defaultVal, delivery = defaultVal, seats = defaultVal)
            transmission?.let { filters=filters.copy( transmission = requireContext().getString(it.textRes?: R.string.all)) }
            // Uses the same delivery_options indices that showDeliveryDialog reads back: 1 for
            // DELIVERY, 2 for SELF_PICKUP, 0 otherwise.
            carDelivery?.let { filters=filters.copy( delivery = when(it) {
                FilterCarDelivery.DELIVERY -> resources.getStringArray(R.array.delivery_options)[1]
                FilterCarDelivery.SELF_PICKUP-> resources.getStringArray(R.array.delivery_options)[2]
                else -> resources.getStringArray(R.array.delivery_options)[0] })
            }
        }

        updateFilterLabels()

        with(viewBinding.swipe) {
            setProgressViewOffset(false, 0, 100)
        }

        viewBinding.txtFilterSeats.setOnClickListener {
            showSeatsDialog(filters.seats.orEmpty())
        }
        viewBinding.txtFilterTransmission.setOnClickListener {
            showTransmissionDialog(filters.transmission.orEmpty())
        }
        viewBinding.txtFilterDelivery.setOnClickListener {
            showDeliveryDialog(filters.delivery.orEmpty())
        }

        /**load**/
        viewModel.loadCarOnlyFilter()
    }

    /** The filter change branch of VerificationSheetStateObserver (kind 3): reloads the car-only list. */
    fun onCarOnlyFilter(value: FilterModel?) {
        // Runs from the carOnlyFilterLiveData observer for every value assigned; a null value
        // makes the !! throw.
        viewModel.loadPackageCarList(2, value!!, requireContext(), false)
    }

    private fun showDeliveryDialog(current: String) {

        CarListQuickFilterFragment.newInstance(resources.getString(R.string.delivery_options),
                ArrayList(resources.getStringArray(R.array.delivery_options).toList()),
                current
        ) { result: String, index: Int ->
            carListItemAdapter.setLoadingFooter(false)
            // The chip keeps the picked text, while the load filter uses the position: index 1
            // gives DELIVERY, 2 gives SELF_PICKUP, and any other index gives null.
            filters = filters.copy(delivery = result)
            updateFilterLabels()
            // Assigning the edited object back is what notifies the reloading observer; the
            // in-place edit alone does not. A null current value stays null.
            viewModel.carOnlyFilterLiveData.value = viewModel.carOnlyFilterLiveData.value?.apply {
                carDelivery = when (index) {
                    1 -> FilterCarDelivery.DELIVERY
                    2 -> FilterCarDelivery.SELF_PICKUP
                    else -> null
                }
            }
        } .show(childFragmentManager, "delivery")
    }

    private fun showTransmissionDialog(current: String) {
        CarListQuickFilterFragment.newInstance(resources.getString(R.string.txt_filter_title_transmission),
                ArrayList(resources.getStringArray(R.array.transmission_type).toList()), current
        ) { result: String, _: Int ->
            with(carListItemAdapter) {
                setLoadingFooter(false)
                filters = filters.copy(transmission = result)
                updateFilterLabels()
                viewModel.carOnlyFilterLiveData.value = viewModel.carOnlyFilterLiveData.value?.apply {
                    // Only the exact labels "Otomatis" and "Manual" select a transmission; any
                    // other label sets null.
                    transmission = when (result) {
                        "Otomatis" -> {
                            FilterModel.FilterTransmission.AUTOMATIC
                        }
                        "Manual" -> {
                            FilterModel.FilterTransmission.MANUAL
                        }
                        else -> null
                    }
                }
            }
        } .show(childFragmentManager, "transmission")
    }

    private fun showSeatsDialog(current: String) {
        CarListQuickFilterFragment.newInstance(resources.getString(R.string.txt_filter_title_seats),
                ArrayList(resources.getStringArray(R.array.seat_number).toList()),
                current
        ) { result: String, _: Int ->
            carListItemAdapter.setLoadingFooter(false)
            filters = filters.copy(seats = result)
            updateFilterLabels()
            viewModel.carOnlyFilterLiveData.value = viewModel.carOnlyFilterLiveData.value?.apply {
                // A label of several words gives its first word, so "7 seats" gives "7"; a
                // one-word label gives null.
                seat = result.split(" ").let { text-> if(text.size==1) null else text[0] }
            }
        } .show(childFragmentManager, "seats")
    }

    fun hideLoading() {
        viewBinding.swipe.isRefreshing = false
    }

    /**
     * Copies filters onto the chips; call it after each change to filters so the chips match.
     */
    private fun updateFilterLabels() {
        with(viewBinding) {
            txtFilterSeats.text = filters.seats
            txtFilterTransmission.text = filters.transmission.orEmpty()
            txtFilterDelivery.text = filters.delivery
        }

    }
}
