package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import appcontext.AppContextModule
import carrentalmodule.CarRentalModule
import carrentalmodule.CarRentalModuleProvider
import carrentalproviders.CarRentalProvider
import contextproviders.ContextProvider
import dependentproviders.DependentProvider
import factoryproviders.FactoryProvider
import indexedproviders.IndexedProvider
import linkedproviders.LinkedProvider
import preferences.EncryptedPreferencesFactory

import id.alderia.gits.authentication.ui.register.presentation.DependencyProvider
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarBrandFilterBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import dagger.internal.DoubleCheck

/**
 * CarBrandFilterFragment is responsible for providing a bottomsheet
 * which user can navigate
 * to searching by specifying brand and model. After user change it into a selected value
 * and removal of selected value.
 */
class CarBrandFilterFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewBinding: FragmentCarBrandFilterBinding

    /**
     * Scoped to the activity's store, so this sheet shares the car list screen's view model and
     * its filter state rather than owning a copy.
     */
    val viewModelLazy: ViewModelLazy<CarRentalCarListVM> = ViewModelLazy(
        CarRentalCarListVM::class,
        { requireActivity().viewModelStore },
        { viewModelFactory },
        { requireActivity().defaultViewModelCreationExtras },

        )

    val carListViewModel: CarRentalCarListVM
        get() = viewModelLazy.value

    var selectedBrand: Brand? = null
    var selectedModel: ModelVariant? = null

    var restoreSelection: Boolean = false
    var packageType: PackageType? = null

    /**
     * The dependency graph is rebuilt each time the sheet is created; it must finish before any
     * view model access in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the dependency graph that supplies the view model factory.
        val applicationContext = (getParentActivity() as CarRentalActivity).applicationContext
        val appModule = AppContextModule(applicationContext)
        val carRentalModule = CarRentalModule()
        val baseProvider = DoubleCheck.provider(ContextProvider(appModule, 0))
        val preferencesFactory = EncryptedPreferencesFactory(carRentalModule, baseProvider, 1)
        val preferencesProvider = IndexedProvider(preferencesFactory, 1)
        val moduleProvider = CarRentalModuleProvider(carRentalModule, 0)
        val clientProvider = DoubleCheck.provider(ContextProvider(appModule, 2))
        val clientDependentProvider = DoubleCheck.provider(DependentProvider(appModule, clientProvider, 13))
        val serviceProvider = DoubleCheck.provider(ContextProvider(appModule, 1))
        val serviceDependentProvider = DoubleCheck.provider(DependentProvider(appModule, serviceProvider, 12))
        val factoryProvider = DoubleCheck.provider(FactoryProvider(appModule, clientDependentProvider, serviceDependentProvider))
        val configProvider = DoubleCheck.provider(IndexedProvider(appModule, 12))
        val configDependentProvider = DoubleCheck.provider(LinkedProvider(appModule, configProvider, 11))
        val keyProvider = DoubleCheck.provider(ContextProvider(appModule, 3))
        val keyDependentProvider = DoubleCheck.provider(DependentProvider(appModule, keyProvider, 14))
        val carRentalProvider = CarRentalProvider(keyDependentProvider, configDependentProvider)
        val dependencyProvider = DependencyProvider(
            baseProvider,
            preferencesProvider,
            moduleProvider,
            factoryProvider,
            carRentalProvider,
        )
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(CarRentalCarListVM::class.java, DoubleCheck.provider(dependencyProvider))) as ViewModelProvider.Factory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentCarBrandFilterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // With a package type, the brand and model come from that package's driver filter; a null
        // filter value leaves the selection unset.
        packageType?.let {
            when (it) {
                PackageType.BASIC ->
                    carListViewModel.carWithDriverBasicFilter.value?.let { itemCars ->
                        selectedBrand = itemCars.brand
                        selectedModel = itemCars.model
                    }

                PackageType.ALL_IN ->
                    carListViewModel.carWithDriverAllInFilter.value?.let { itemCars ->
                        selectedBrand = itemCars.brand
                        selectedModel = itemCars.model
                    }
            }
        }

        // Runs after the package branch, so when both apply the car-only filter wins.
        if (restoreSelection) {
            carListViewModel.carOnlyFilter.value?.let {
                selectedBrand = it.brand
                selectedModel = it.model
            }
        }

        // Brand is bound before model because bindBrand resets the model label and disables Apply;
        // bindModel then restores them.
        selectedBrand?.let {
            bindBrand(it)
        }

        selectedModel?.let {
            bindModel(it)
        }
    }

    private fun setupViews() {
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        viewBinding.cvBrand.setOnClickListener {
            ModalBrandListFragment
                .newInstance(onBrandSelected = CarBrandFilterFragmentShowCarBrandListClosure(this))
                .show(parentFragmentManager, ModalBrandListFragment.TAG)
        }

        viewBinding.cvModel.setOnClickListener {
            // A model list needs a brand id, so taps are ignored until a brand is chosen.
            if (selectedBrand == null) return@setOnClickListener

            ModalModelListFragment
                .newInstance(
                    selectedBrand?.id.orEmpty(),
                    onModelSelected = CarBrandFilterFragmentShowCarModelListClosure1x1(this),
                )
                .show(parentFragmentManager, ModalModelListFragment.TAG)
        }

        // Clears the local selection and the matching stored filter at once, without dismissing
        // the sheet; a null package type falls back to the car-only filter.
        viewBinding.btnReset.setOnClickListener {
            selectedBrand = null
            selectedModel = null

            viewBinding.tvBrand.text = getString(R.string.car_rental_filter_choose_your_car_brand)
            viewBinding.tvBrand.alpha = 1.0f

            viewBinding.ivBrandArrow.alpha = 1.0f

            viewBinding.tvModel.text = getString(R.string.car_rental_filter_all_model)
            viewBinding.tvModel.alpha = 1.0f

            viewBinding.ivModelArrow.alpha = 1.0f

            // Apply stays disabled until a model is chosen again, through bindModel.
            viewBinding.btnApply.isEnabled = false

            carListViewModel.apply {
                when (packageType) {
                    PackageType.BASIC -> updateBasicFilter(CarBrandFilterFragmentSetupViewsClosure1x4x1x1)

                    PackageType.ALL_IN -> updateAllInFilter(CarBrandFilterFragmentSetupViewsClosure1x4x1x2)

                    else -> updateOnlyFilter(CarBrandFilterFragmentSetupViewsClosure1x4x2)
                }
            }
        }

        // Writes the current selection into the filter that matches the package type, then closes
        // the sheet. A null stored filter stays null, so nothing is written for it.
        viewBinding.btnApply.setOnClickListener {
            carListViewModel.apply {
                when (packageType) {
                    PackageType.BASIC -> updateBasicFilter(
                        CarBrandFilterFragmentSetupViewsClosure1x5x1x1(this@CarBrandFilterFragment)
                    )

                    PackageType.ALL_IN -> updateAllInFilter(
                        CarBrandFilterFragmentSetupViewsClosure1x5x1x2(this@CarBrandFilterFragment)
                    )

                    else -> updateOnlyFilter(
                        CarBrandFilterFragmentSetupViewsClosure1x5x2(this@CarBrandFilterFragment)
                    )
                }
            }
            dismiss()
        }
    }

    /**
     * Picking a brand invalidates any earlier model: the label goes back to all models and Apply
     * is disabled. selectedModel itself is not cleared here.
     */
    fun bindBrand(brand: Brand): FragmentCarBrandFilterBinding = viewBinding.apply {
        selectedBrand = brand
        tvBrand.text = brand.name
        tvModel.alpha = 1.0f
        ivModelArrow.alpha = 1.0f

        tvModel.setText(R.string.car_rental_filter_all_model)
        tvModel.alpha = 1.0f
        ivModelArrow.alpha = 1.0f

        btnApply.isEnabled = false
    }

    /**
     * Only a chosen model enables Apply, so a filter is never applied with a brand alone through
     * this path.
     */
    fun bindModel(model: ModelVariant): FragmentCarBrandFilterBinding = viewBinding.apply {
        selectedModel = model
        tvModel.text = model.name
        tvModel.alpha = 1.0f
        ivModelArrow.alpha = 1.0f

        btnApply.isEnabled = true
    }

    companion object {
        /**
         * Both arguments are kept only as fields, not in the fragment arguments bundle, so they
         * are lost if the system recreates the fragment.
         */
        fun newInstance(
            packageType: PackageType? = null,
            restoreSelection: Boolean = false,
        ) = CarBrandFilterFragment().also {
            it.packageType = packageType
            it.restoreSelection = restoreSelection
        }
    }
}
