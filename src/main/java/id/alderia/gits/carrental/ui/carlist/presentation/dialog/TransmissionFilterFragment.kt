package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextModule
import app.carlist.model.Transmission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contextfactories.AppContextFactory
import coremodule.CoreModule
import coremodule.CoreModuleFactory
import dependencyfactories.DependencyFactory
import factoryproviders.FactoryProvider
import id.alderia.gits.authentication.ui.register.presentation.DependencyProvider
import id.alderia.gits.carrental.databinding.FragmentTransmissionFilterBinding
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import indexedfactories.IndexedFactory
import linkedfactories.LinkedFactory
import preferences.EncryptedPreferencesFactory
import inject.ScopedProviders as CachedProviders
import rentalproviders.CarRentalProvider

/**
 * Bottom sheet that picks one transmission for the car-only filter and applies it on Apply.
 */
class TransmissionFilterFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<CarRentalCarListVM> { viewModelFactory }
    private lateinit var viewBinding: FragmentTransmissionFilterBinding
    /**
     * Public so the Apply closure can read it; null means no transmission is picked.
     */
    var selectedTransmission: Transmission? = null

    /**
     * A tap replaces the pick, so at most one row is ever checked.
     */
    private val transmissionAdapter = TransmissionAdapter { model ->
        selectedTransmission = model
        updateTransmissionList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the dependency graph behind the view model factory
        val applicationContext = (getParentActivity() as CarRentalActivity).applicationContext
        val contextModule = AppContextModule(applicationContext)
        val coreModule = CoreModule()
        val contextProvider = CachedProviders.cached(AppContextFactory(contextModule, 0))
        val encryptedPreferencesFactory = EncryptedPreferencesFactory(coreModule, contextProvider, 1)
        val preferencesFactory = IndexedFactory(encryptedPreferencesFactory, 1)
        val coreModuleFactory = CoreModuleFactory(coreModule, 0)
        val firstSourceProvider = CachedProviders.cached(AppContextFactory(contextModule, 2))
        val firstDependencyProvider = CachedProviders.cached(DependencyFactory(contextModule, firstSourceProvider, 13))
        val secondSourceProvider = CachedProviders.cached(AppContextFactory(contextModule, 1))
        val secondDependencyProvider = CachedProviders.cached(DependencyFactory(contextModule, secondSourceProvider, 12))
        val factoryProvider = CachedProviders.cached(
            FactoryProvider(contextModule, firstDependencyProvider, secondDependencyProvider)
        )
        val linkedSourceProvider = CachedProviders.cached(IndexedFactory(contextModule, 12))
        val linkedProvider = CachedProviders.cached(LinkedFactory(contextModule, linkedSourceProvider, 11))
        val thirdSourceProvider = CachedProviders.cached(AppContextFactory(contextModule, 3))
        val thirdDependencyProvider = CachedProviders.cached(DependencyFactory(contextModule, thirdSourceProvider, 14))
        val carRentalProvider = CarRentalProvider(thirdDependencyProvider, linkedProvider)
        val dependencyProvider = DependencyProvider(
            contextProvider,
            preferencesFactory,
            coreModuleFactory,
            factoryProvider,
            carRentalProvider
        )
        // Set before onViewCreated, where the activity-scoped view model is first read.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(CarRentalCarListVM::class.java, CachedProviders.cached(dependencyProvider))) as ViewModelProvider.Factory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentTransmissionFilterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener { this.dismissAllowingStateLoss() }
        viewBinding.rvTransmission.adapter = transmissionAdapter
        viewBinding.btnApply.setOnClickListener {
            viewModel.carOnlyFilter.updateValue(TransmissionFilterFragmentSetupViewsClosure1x2x1(this))
            this.dismissAllowingStateLoss()
        }
        // Rebuilds the list when the dialog is shown as well.
        dialog?.setOnShowListener { updateTransmissionList() }
        // Matching ignores case, and a null text is treated as empty on both sides. A stored value
        // with no match leaves nothing selected.
        viewModel.carOnlyFilter.value?.let { filter ->
            selectedTransmission = Transmission.getDefaultList().firstOrNull {
                (it.text ?: "").equals(filter.transmission ?: "", ignoreCase = true)
            }
        }
        updateTransmissionList()
    }

    /**
     * Rebuilds fresh Transmission copies with isCheck set, instead of changing the default list's
     * items. Rows are compared by text, so two defaults with equal text would both be checked.
     */
    private fun updateTransmissionList() {
        Transmission.getDefaultList().map { model ->
            val isCheck = selectedTransmission?.text == model.text
            Transmission(
                text = model.text,
                value = model.value,
                isCheck = isCheck,
            )
        }.run {
            transmissionAdapter.submitList(this)
        }
    }

    companion object {
    }
}
