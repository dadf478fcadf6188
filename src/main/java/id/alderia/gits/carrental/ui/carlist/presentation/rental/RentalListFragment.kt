/*
 * Shows one car in a bottom sheet and lists the rentals that offer it, all through the activity's
 * CarRentalCarListVM. newInstance stores the car and filter both on the instance and in the
 * arguments, and onCreate falls back to the arguments after recreation. onViewCreated registers
 * the rental and filter observers before building the RentalFilter. Each filter then resets the
 * page and reloads. The rental states drive the refresh spinner, the list and the error toasts.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.rental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.carlist.model.Car
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import id.alderia.gits.carrental.databinding.FragmentRentalListBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.presentation.CarListAdapter2
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalSortFragment
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.ui.util.UIState

/**
 * Sheet over a car list: the rentals that offer the tapped car for the list's search, found by
 * name as the user types, narrowed by the promo filter and ordered by the sort sheet; a tap opens
 * the car's detail at that rental.
 */
class RentalListFragment : BottomSheetDialogFragment() {

    private lateinit var car: Car
    private var carFilter: CarFilter? = null
    lateinit var viewBinding: FragmentRentalListBinding
    /**
     * The freshly built factory is used only if the activity has no CarRentalCarListVM yet; when
     * it has one, this sheet shares it with the car list.
     */
    private val carListViewModel by activityViewModels<CarRentalCarListVM> {
        CarRentalComponent.Initializer.build(requireContext()).viewModelFactory
    }

    fun viewModel() = carListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates gets its car and filter back from its arguments.
        if (!::car.isInitialized) with(requireArguments()) {
            car = Gson().fromJson(getString(ARG_CAR), Car::class.java)
            carFilter = getParcelable(ARG_FILTER)
        }
    }

    /**
     * A tap does nothing until a rental filter exists; the detail then opens with the rental id
     * and the current filter.
     */
    private val rentalAdapter = CarListAdapter2 { rental ->
        val filter = carListViewModel.rentalFilterLiveData.value ?: return@CarListAdapter2
        CarDetailV2Activity.start(requireContext(), rental.rentalId, filter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentRentalListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            ivCar.load(car.modelImage)
            tvName.text = listOfNotNull(car.brandName, car.modelName).joinToString(" ")
            tvSeatCount.text = car.modelSeat?.toString().orEmpty()
            tvSuitcaseCount.text = car.modelSuitcase?.toString().orEmpty()
            tvTransmission.text = car.modelTransmission.orEmpty()
            rvRental.adapter = rentalAdapter
            ivClose.setOnClickListener { dismiss() }
            etName.addTextChangedListener(RentalSearchWatcher(this@RentalListFragment))
            cvFilter.setOnClickListener { RentalFilterFragment().show(childFragmentManager, "rental_filter") }
            cvSort.setOnClickListener { RentalSortFragment().show(childFragmentManager, "rental_sort") }
            // A pull to refresh reloads with the current filter, or does nothing while there is
            // none.
            swipeRefreshLayout.setOnRefreshListener { carListViewModel.rentalFilterLiveData.value?.let(carListViewModel::getRentalList) }
        }
        carListViewModel.rentalLiveData.observe(viewLifecycleOwner) { state ->
            viewBinding.swipeRefreshLayout.isRefreshing = state.status == UIState.Status.LOADING
            when (state.status) {
                // A SUCCESS with null data shows an empty list.
                UIState.Status.SUCCESS -> rentalAdapter.submitList(state.data.orEmpty())
                UIState.Status.ERROR -> showToast(state.message)
                else -> Unit
            }
        }
        // Every filter value resets rentalPage to 1 before loading, including the current one
        // replayed when observation starts, so a changed filter always starts from the first page.
        carListViewModel.rentalFilterLiveData.observe(viewLifecycleOwner) { filter ->
            carListViewModel.rentalPage = 1
            filter?.let(carListViewModel::getRentalList)
        }
        // The car's own model, variant and transmission narrow the search to this car.
        carListViewModel.updateRentalFilter {
            // A null carFilter leaves all of its fields null, and transmission falls back to the
            // car's modelTransmission only when the car filter gives none.
            RentalFilter(
                startDate = carFilter?.startDate,
                endDate = carFilter?.endDate,
                hour = carFilter?.hour,
                pickupLatitude = carFilter?.pickupLatitude,
                pickupLongitude = carFilter?.pickupLongitude,
                pickupAddress = carFilter?.pickupAddress,
                pickupTime = carFilter?.pickupTime,
                type = carFilter?.type,
                packageType = carFilter?.packageType,
                delivery = carFilter?.delivery,
                brand = carFilter?.brand,
                model = carFilter?.model,
                modelName = car.modelName,
                modelId = car.modelId,
                variantId = car.variantId,
                transmission = carFilter?.transmission ?: car.modelTransmission
            )
        }
    }

    companion object {
        private const val ARG_CAR = "car"
        private const val ARG_FILTER = "car_filter"

        /**
         * The fields are set directly for the sheet shown now and copied into the arguments, so a
         * recreated sheet can restore them in onCreate.
         */
        fun newInstance(car: Car, filter: CarFilter?) = RentalListFragment().also {
            it.car = car
            it.carFilter = filter
            it.arguments = bundleOf(ARG_CAR to Gson().toJson(car), ARG_FILTER to filter)
        }
    }
}
