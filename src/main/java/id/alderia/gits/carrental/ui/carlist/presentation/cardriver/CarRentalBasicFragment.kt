/*
 * Shows the car-with-driver list for the basic package, sharing an activity-scoped view model
 * whose factory is built from the parent activity's application context. Each new value of the
 * shared filter resets paging to 1, clears the list, updates the brand icon tint and hour labels,
 * and requests the first page. Reaching the bottom of the scroll view requests more with the same
 * filter. Results come back through a separate LiveData that drives the refresh spinner, the
 * adapter, the empty view and error toasts. Tapping a car opens the detail screen when the filter
 * names a rental, and otherwise opens a rental picker dialog.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.cardriver

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.util.date.highlightText
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarRentalBasicBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.carlist.presentation.adapter.CarAdapter
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.HourFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject

class CarRentalBasicFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is assigned here from the component rather than injected, and it must be set
        // before viewModel is first read, because the activityViewModels lambda reads it lazily on
        // first access.
        viewModelFactory = CarRentalComponent.Initializer
            .build(getParentActivity<CarRentalActivity>().applicationContext)
            .viewModelFactory
    }

    private lateinit var viewBinding: FragmentCarRentalBasicBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hosting activity, so any fragment of that activity obtaining it this way sees
     * the same filter and list state.
     */
    val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }

    /**
     * Created with the fragment, not the view, so it outlives view recreation; taps are ignored
     * while the filter is null.
     */
    private val carAdapter = CarAdapter { car ->
        viewModel.carWithDriverBasicFilter.value?.let { filter ->
            if (filter.rentalId.isNotNull()) {
                // The Brand carries only the model's name (empty if no model), and model, variant
                // and name ids come from the tapped car rather than the filter.
                CarDetailV2Activity.start(
                    requireContext(),
                    filter.rentalId,
                    RentalFilter(
                        startDate = filter.startDate,
                        endDate = filter.endDate,
                        hour = filter.hour,
                        pickupLatitude = filter.pickupLatitude,
                        pickupLongitude = filter.pickupLongitude,
                        pickupAddress = filter.pickupAddress,
                        pickupTime = filter.pickupTime,
                        type = filter.type,
                        packageType = filter.packageType,
                        delivery = filter.delivery,
                        brand = Brand(
                            id = "",
                            name = filter.model?.name ?: "",
                            image = "",
                            description = ""
                        ),
                        model = filter.model,
                        modelName = car.modelName,
                        modelId = car.modelId,
                        variantId = car.variantId,
                        transmission = filter.transmission
                    )
                )
            } else {
                // No rental chosen yet, so the user picks one for this car in a dialog that
                // receives the current filter.
                RentalListFragment.newInstance(
                    car = car,
                    filter = viewModel.carWithDriverBasicFilter.value
                ).show(childFragmentManager, RentalListFragment::class.qualifiedName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCarRentalBasicBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rvCar.adapter = carAdapter

        viewBinding.nestedScrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
            override fun onScrollReachedBottom() {
                // Nothing is loaded while the filter is still null.
                viewModel.getCarWithDriverBasicList(viewModel.carWithDriverBasicFilter.value ?: return)
            }
        })

        viewBinding.root.setOnRefreshListener {
            // Passes an identity update, so the filter content is unchanged; a reload happens only
            // through the filter observer below, which resets paging.
            viewModel.updateCarWithDriverBasicFilter { it }
        }

        viewBinding.cvFilter.setOnClickListener {
            CarBrandFilterFragment.newInstance(packageType = PackageType.BASIC)
                .show(childFragmentManager, CarBrandFilterFragment::class.java.name)
        }

        viewBinding.cvPackage.setOnClickListener {
            HourFilterFragment().also { it.packageType = PackageType.BASIC }
                .show(childFragmentManager, HourFilterFragment::class.qualifiedName)
        }

        viewModel.carWithDriverBasicFilter.observe(viewLifecycleOwner) {
            it?.run {
                // Paging restarts before the request below, so a new filter never continues from
                // an old page number.
                viewModel.carWithDriverBasicPage = 1

                // Clears through the differ directly so stale cars from the previous filter are
                // not shown while the new page loads.
                carAdapter.differ.submitList(listOf())

                val gray = ContextCompat.getColor(requireContext(), R.color.gray)
                val primaryColor = ContextCompat.getColor(requireContext(), R.color.primaryColor5)
                // Primary tint marks an active brand filter; gray means no brand is set.
                viewBinding.ivFilter.imageTintList = ColorStateList.valueOf(
                    if (brand != null) primaryColor else gray
                )

                viewBinding.tvHourPackage.text = getString(R.string.label_hours_x, hour)
                // Reads the hour label set just above, so these two assignments must stay in this
                // order.
                viewBinding.tvEmptyDescription.text = getString(
                    R.string.label_no_search_query_result,
                    viewBinding.tvHourPackage.text
                )

                viewModel.getCarWithDriverBasicList(this)

                // The rental heading is only switched on here; when rentalId is absent the heading
                // views keep whatever state they already had.
                if (rentalId.isNotNull()) {
                    val rentalName = rentalName ?: ""
                    viewBinding.tvSearchResult.hide()
                    viewBinding.tvSearchResultRental.show()
                    viewBinding.tvSearchResultRental.text =
                        getString(R.string.label_search_result_x, rentalName).highlightText(rentalName)
                }
            }
        }

        viewModel.carWithDriverBasicLiveData.observe(viewLifecycleOwner) { state ->
            viewBinding.root.isRefreshing = state.status == UIState.Status.LOADING
            when (state.status) {
                UIState.Status.LOADING -> {
                }
                UIState.Status.SUCCESS -> {
                    state.data?.let {
                        // The empty check runs in the commit callback so it sees the list after
                        // diffing; SUCCESS with null data leaves both the list and the empty view
                        // untouched.
                        carAdapter.submitList(it) {
                            viewBinding.llEmpty.visibility = if (carAdapter.differ.currentList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
                UIState.Status.ERROR -> {
                    showToast(state.message)
                }
                else -> {}
            }
        }
    }
}
