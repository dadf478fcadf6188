/*
 * Shows the paged list of all-in cars with a driver, driven by state held in a view model scoped
 * to the activity. A change to the car filter resets paging to page 1, clears the list, updates
 * the filter header and requests page 1. Reaching the bottom of the scroll view asks for the next
 * page, and pull-to-refresh starts again from page 1. The list-state LiveData drives the refresh
 * spinner, the adapter contents, the empty view and the error toasts. The factory must be set in
 * onCreate, before anything reads the lazily resolved view model.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.cardriver

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarRentalAllInBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.presentation.adapter.CarAdapter
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.ui.util.UIState
import app.util.date.highlightText
import id.alderia.gits.extensions.widget.hide as gone
import id.alderia.gits.extensions.widget.show as visible
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.HourFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandFilterFragment

class CarRentalAllInFragment : Fragment() {

    /**
     * Assigned in onCreate, and it must be set before viewModel is first read, because
     * activityViewModels resolves through this factory only on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentCarRentalAllInBinding
    /**
     * Activity-scoped, so the filter and list state are shared with any other fragment in the same
     * activity that uses activityViewModels, including the filter dialogs opened below.
     */
    private val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }

    // Create the adapter
    private val carAdapter = CarAdapter { car ->
        viewModel.carWithDriverAllInFilter.value?.apply {
            // A tap does nothing while the filter is null. If the filter already names a rental,
            // the car detail screen opens with the filter fields plus the tapped car's model and
            // variant ids. The Brand there is built from the model's name, which is empty for a
            // null model. Otherwise a rental has to be picked first in the sheet.
            if (this.rentalId.isNotNull()) {
                CarDetailV2Activity.start(
                    context = requireContext(),
                    rentalId = this.rentalId,
                    filter = RentalFilter(
                        startDate = this.startDate,
                        endDate = this.endDate,
                        hour = this.hour,
                        pickupLatitude = this.pickupLatitude,
                        pickupLongitude = this.pickupLongitude,
                        pickupAddress = this.pickupAddress,
                        pickupTime = this.pickupTime,
                        type = this.type,
                        packageType = this.packageType,
                        delivery = this.delivery,
                        brand = Brand("", this.model?.name.orEmpty(), "", ""),
                        model = this.model,
                        modelName = car.modelName,
                        modelId = car.modelId,
                        variantId = car.variantId,
                        transmission = this.transmission
                    )
                )
            } else {
                RentalListFragment.newInstance(car, viewModel.carWithDriverAllInFilter.value)
                    .show(childFragmentManager, RentalListFragment::class.simpleName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val applicationContext = (parentActivity as CarRentalActivity).applicationContext
        viewModelFactory = CarRentalComponent.Initializer.build(applicationContext).viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCarRentalAllInBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View bindings
        viewBinding.rvCar.adapter = carAdapter
        // Each bottom hit increments the page before requesting, so the view model fetches the
        // next page. The isRefreshing check skips this while a load is running, which keeps the
        // page from being incremented twice.
        viewBinding.nestedScrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
            override fun onScrollReachedBottom() {
                viewModel.carWithDriverAllInFilter.value?.apply {
                    if (!viewBinding.root.isRefreshing) {
                        viewModel.carWithDriverAllInPage += 1
                        viewModel.getCarWithDriverAllInList(this)
                    }
                }
            }
        })

        // Resets paging and reloads with the current filter; nothing happens while the filter is
        // null.
        viewBinding.root.setOnRefreshListener {
            viewModel.carWithDriverAllInFilter.value?.apply {
                viewModel.carWithDriverAllInPage = 1
                viewModel.getCarWithDriverAllInList(this)
            }
        }

        viewBinding.cvFilter.setOnClickListener {
            CarBrandFilterFragment.newInstance(packageType = PackageType.ALL_IN)
                .show(childFragmentManager, CarBrandFilterFragment::class.java.name)
        }

        viewBinding.cvPackage.setOnClickListener {
            // The package type is set on the instance after construction instead of being passed
            // through newInstance as the brand dialog does.
            HourFilterFragment().also { it.packageType = PackageType.ALL_IN }
                .show(childFragmentManager, HourFilterFragment::class.qualifiedName)
        }

        // Observer
        viewModel.carWithDriverAllInFilter.observe(viewLifecycleOwner) { carFilter ->
            carFilter?.let {
                // Paging and the adapter are cleared first, so pages from the previous filter do
                // not mix with results for the new one.
                viewModel.carWithDriverAllInPage = 1
                carAdapter.differ.submitList(listOf())

                val tintList = ContextCompat.getColor(requireContext(), R.color.primary_20)
                val tintListActive = ContextCompat.getColor(requireContext(), R.color.primary)

                // The icon takes the full primary color when a brand is selected and the faded
                // primary_20 color otherwise.
                viewBinding.ivFilter.imageTintList = ColorStateList.valueOf(
                    if (carFilter.brand != null) tintListActive else tintList
                )
                // The empty-state description below reads this text back, so this line must come
                // first.
                viewBinding.tvHourPackage.text = getString(R.string.hour_text, carFilter.hour)

                // Set empty state text
                viewBinding.tvEmptyDescription.text =
                    getString(R.string.desc_car_rental_empty, viewBinding.tvHourPackage.text)

                // Runs after the page reset above, so it always fetches page 1 of the new filter.
                viewModel.getCarWithDriverAllInList(it)

                // With a rental id, the generic result header is hidden and the rental header
                // shows the rental name highlighted; a null rentalName becomes an empty string.
                if (carFilter.rentalId.isNotNull()) {
                    val startPackageDate = carFilter.rentalName.orEmpty()
                    viewBinding.tvSearchResult.gone()
                    viewBinding.tvSearchResultRental.visible()
                    viewBinding.tvSearchResultRental.text =
                        getString(R.string.text_search_result_rental, startPackageDate)
                        .highlightText(startPackageDate)
                }
            }
        }

        // The spinner is on exactly while loading, and the scroll listener reads the same flag to
        // hold back paging.
        viewModel.carWithDriverAllInLiveData.observe(viewLifecycleOwner) { state ->
            viewBinding.root.isRefreshing = state.status == UIState.Status.LOADING

            when (state.status) {
                UIState.Status.SUCCESS -> {
                    state.data?.apply {
                        // The empty view is updated in the commit callback, so it reflects the
                        // list after diffing finishes rather than before.
                        carAdapter.submitList(this) {
                            viewBinding.llEmpty.isVisible = carAdapter.differ.currentList.isEmpty()
                        }
                    }
                }
                // Errors only show a toast; the current list stays on screen.
                UIState.Status.ERROR -> showToast(state.message)
                else -> {
                }
            }
        }
    }
}
