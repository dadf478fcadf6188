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
import inject.CachedProvider
import client.ClientFactory
import id.alderia.gits.authentication.ui.register.presentation.PresentationFactory
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarRentalAllInBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.presentation.CarListAdapter
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.ui.util.UIState
import local.LocalFactory
import module.ContextModule
import remote.RemoteFactory
import remote.RemoteModule
import repository.RepositoryFactory
import app.di.ServiceFactory
import source.SourceFactory
import storage.StorageFactory
import usecase.UseCaseFactory
import util.gone
import util.highlightText
import util.visible

class CarRentalAllInFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewBinding: FragmentCarRentalAllInBinding
    /**
     * The view model is scoped to the activity, so sibling fragments share the same filter and
     * page state. It is first touched in onViewCreated, after onCreate has set viewModelFactory.
     */
    private val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }

    // Create the adapter
    private val carAdapter = CarListAdapter { car ->
        viewModel.carWithDriverAllInFilter.value?.apply {
            // When a rental is already chosen, the detail screen opens directly. Otherwise a sheet
            // lets the user pick a rental for this car.
            if (this.rentalId.isNotNull()) {
                CarDetailV2Activity.start(
                    context = requireContext(),
                    carRentalId = this.rentalId,
                    rentalFilter = RentalFilter(
                        isPackage = this.isPackage,
                        isPickUpHotel = this.isPickUpHotel,
                        durationOfPackage = this.durationOfPackage,
                        startPackageDate = this.startPackageDate,
                        endPackageDate = this.endPackageDate,
                        pickupTime = this.pickupTime,
                        capacityPass = this.capacityPass,
                        transmissionType = this.transmissionType,
                        currency = this.currency,
                        country = this.country,
                        brand = Brand("", this.model?.name.orEmpty(), "", ""),
                        model = this.model,
                        priceStartFrom = car.priceStartFrom,
                        imageUrl = car.imageUrl,
                        carPrice = car.carPrice,
                        carCount = this.carCount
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
        // The cast requires this fragment to be hosted by CarRentalActivity; any other host throws
        // ClassCastException.
        val applicationContext = (parentActivity as CarRentalActivity).applicationContext
        // Build the dependency graph by hand and take the view model factory from it
        val contextModule = ContextModule(applicationContext)
        val remoteModule = RemoteModule()
        val firstSource = CachedProvider.of(SourceFactory(contextModule, 0))
        val clientFactory = ClientFactory(remoteModule, firstSource, 1)
        val clientService = ServiceFactory(clientFactory, 1)
        val remoteFactory = RemoteFactory(remoteModule, 0)
        val thirdSource = CachedProvider.of(SourceFactory(contextModule, 2))
        val thirdLocal = CachedProvider.of(LocalFactory(contextModule, thirdSource, 13))
        val secondSource = CachedProvider.of(SourceFactory(contextModule, 1))
        val secondLocal = CachedProvider.of(LocalFactory(contextModule, secondSource, 12))
        val repository = CachedProvider.of(RepositoryFactory(contextModule, thirdLocal, secondLocal))
        val contextService = CachedProvider.of(ServiceFactory(contextModule, 12))
        val storage = CachedProvider.of(StorageFactory(contextModule, contextService, 11))
        val fourthSource = CachedProvider.of(SourceFactory(contextModule, 3))
        val fourthLocal = CachedProvider.of(LocalFactory(contextModule, fourthSource, 14))
        val useCase = UseCaseFactory(fourthLocal, storage)
        val viewModelSource =
            PresentationFactory(firstSource, clientService, remoteFactory, repository, useCase)
        // This must be assigned here in onCreate. The viewModel delegate reads viewModelFactory
        // lazily on first access, and an earlier access throws because the lateinit property is
        // still unset.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(CarRentalCarListVM::class.java, CachedProvider.of(viewModelSource))) as ViewModelProvider.Factory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        viewBinding = FragmentCarRentalAllInBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View bindings
        viewBinding.rvCar.adapter = carAdapter
        viewBinding.nestedScrollView.setOnScrollReachedBottomListener {
            viewModel.carWithDriverAllInFilter.value?.apply {
                // While a load is running, root.isRefreshing is true (see the LOADING observer),
                // so reaching the bottom again does not request or skip a page.
                if (!viewBinding.root.isRefreshing) {
                    viewModel.carWithDriverAllInPage += 1
                    viewModel.getCarWithDriverAllInList(this)
                }
            }
        }

        viewBinding.root.setOnRefreshListener {
            viewModel.carWithDriverAllInFilter.value?.apply {
                // A pull-to-refresh reloads from the first page with the current filter.
                viewModel.carWithDriverAllInPage = 1
                viewModel.getCarWithDriverAllInList(this)
            }
        }

        viewBinding.cvFilter.setOnClickListener {
            viewModel.carWithDriverAllInFilter.value?.apply {
                RentalFilterFragment.newInstance(this)
                    .apply {
                        onShow(childFragmentManager)
                        onDismiss {
                            // The dismissed sheet's result becomes the new filter. The filter
                            // observer then reloads from page 1.
                            viewModel.setCarWithDriverAllInFilter(first)
                        }
                    }
            }
        }

        viewBinding.cvPackage.setOnClickListener {
            viewModel.carWithDriverAllInFilter.value?.let { filter ->
                PackageTypeFragment().apply {
                    onTypeSelected {
                        // The current filter is changed in place and then set again, which reloads
                        // the list for the chosen package duration.
                        viewModel.setCarWithDriverAllInFilter(
                            filter.apply { durationOfPackage = it }
                        )
                    }
                }.show(childFragmentManager, PackageTypeFragment::class.java.simpleName)
            }
        }

        // Observer
        viewModel.carWithDriverAllInFilter.observe(viewLifecycleOwner) { carFilter ->
            carFilter?.let {
                // Any filter change restarts at page 1 and clears the list, so rows from the old
                // filter never mix with the new results.
                viewModel.carWithDriverAllInPage = 1
                carAdapter.differ.submitList(listOf())

                val tintList = ContextCompat.getColor(requireContext(), R.color.primary_20)
                val tintListActive = ContextCompat.getColor(requireContext(), R.color.primary)

                viewBinding.ivFilter.imageTintList = ColorStateList.valueOf(
                    if (carFilter.appliedFilter != null) tintListActive else tintList
                )
                // The empty-state text below reads this view's text, so this line must run first.
                viewBinding.tvHourPackage.text = getString(R.string.hour_text, carFilter.durationOfPackage)

                // Set empty state text
                viewBinding.tvEmptyDescription.text =
                    getString(R.string.desc_car_rental_empty, viewBinding.tvHourPackage.text)

                viewModel.getCarWithDriverAllInList(it)

                // When a rental is chosen, the generic result label is swapped for the rental
                // label, with the filter title highlighted.
                if (carFilter.rentalId.isNotNull()) {
                    val startPackageDate = carFilter.title.orEmpty()
                    viewBinding.tvSearchResult.gone()
                    viewBinding.tvSearchResultRental.visible()
                    viewBinding.tvSearchResultRental.text =
                        getString(R.string.text_search_result_rental, startPackageDate)
                        .highlightText(startPackageDate)
                }
            }
        }

        viewModel.carWithDriverAllInLiveData.observe(viewLifecycleOwner) { state ->
            viewBinding.root.isRefreshing = state.status == UIState.Status.LOADING

            when (state.status) {
                UIState.Status.SUCCESS -> {
                    state.data?.apply {
                        // The empty state is checked in the commit callback, after the diff has
                        // been applied. Checking it earlier would still see the previous list.
                        carAdapter.submitList(this) {
                            viewBinding.llEmpty.isVisible = carAdapter.differ.currentList.isEmpty()
                        }
                    }
                }
                // Errors only show a toast; the list already shown is kept.
                UIState.Status.ERROR -> showToast(state.message)
                else -> {
                }
            }
        }
    }
}
