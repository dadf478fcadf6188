package id.alderia.gits.carrental.ui.searchcarrental

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import appfactory.ApplicationModuleFactory
import injection.ApplicationModule
import appmodule.ModuleProviderFactory
import coremodule.CoreModule
import coremodule.CoreModuleFactory
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider as SplashVMFactory
import id.alderia.gits.belsalor.ui.maps.MapsVMFactory
import id.alderia.gits.carrental.databinding.CarBrandModelBinding
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.logD
import id.alderia.gits.extensions.widget.setLinearList
import provision.Provider
import provision.ProviderMap
import inject.CachedProvider as ScopedProvider
import repository.RepositoryFactory
import servicefactory.ServiceFactory
import usecasefactory.UseCaseFactory

class CarBrandFragment : BaseVMFragment() {

    /**
     * Created lazily from viewModelFactory, so initInjector must assign the factory before this
     * property is first read.
     */
    private val _myVieModel : SearchCarRentalVM by viewModels {
        viewModelFactory
    }

    lateinit var carBrandModelAdapter: CarBrandAdapter

    /**
     * Read only on first access; a missing or non-String "recentCarBrand" argument throws
     * IllegalArgumentException at that moment, not at creation.
     */
    private val recentCarBrand : String by lazy {
        arguments?.get("recentCarBrand") as? String ?: throw IllegalArgumentException("recentCarBrand")
    }

    override fun createViewModel(): BaseVM = _myVieModel

    override fun getUiBinding(): ViewBinding {
        return CarBrandModelBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Casts the parent activity, so this fragment must be hosted by CarRentalActivity or it
        // throws ClassCastException.
        val application = (getParentActivity() as CarRentalActivity).application
        val applicationModule = ApplicationModule(application)
        val coreModule = CoreModule()
        // Each ScopedProvider wraps a factory so that one instance is reused per provider instead
        // of being rebuilt on every request.
        val contextProvider = ScopedProvider.of(ApplicationModuleFactory(applicationModule, 0))
        val coroutineContextProvider = CoreModuleFactory(coreModule, 0)
        val clientProvider = ScopedProvider.of(ApplicationModuleFactory(applicationModule, 1))
        val serviceProvider = ScopedProvider.of(ServiceFactory(applicationModule, clientProvider, 9))
        val localClientProvider = ScopedProvider.of(ApplicationModuleFactory(applicationModule, 2))
        val localServiceProvider = ScopedProvider.of(ServiceFactory(applicationModule, localClientProvider, 10))
        // The repository gets both the local and the remote service providers.
        val repositoryFactory = RepositoryFactory(localServiceProvider, serviceProvider)
        val moduleProvider = ModuleProviderFactory(coreModule, contextProvider, 1)
        val useCaseFactory = UseCaseFactory(moduleProvider, 1)
        val searchCarRentalVMProvider = ScopedProvider.of(
            MapsVMFactory(contextProvider, coroutineContextProvider, repositoryFactory, useCaseFactory, 4)
        )
        val carBrandVMProvider = ScopedProvider.of(
            SplashVMFactory(contextProvider, coroutineContextProvider, repositoryFactory, 7)
        )
        // The map holds exactly the two view-model classes this factory can build; requesting any
        // other class has no provider here.
        val viewModelProviders = ProviderMap.Builder<Class<*>, Provider<*>>(2)
        viewModelProviders.put(SearchCarRentalVM::class.java, searchCarRentalVMProvider)
        viewModelProviders.put(CarBrandVM::class.java, carBrandVMProvider)
        // Builds the factory from the map that the lazy view model above depends on.
        viewModelFactory = inject.ViewModelFactories.create(viewModelProviders.build()) as ViewModelProvider.Factory
    }

    override fun initUiListener() {}

    /**
     * The cast fails fast if the base class passes a view model of another type.
     */
    override fun loadObservers(viewModel: BaseVM) {
        viewModel as SearchCarRentalVM
        // Touches the lazy view model so it is created.
        _myVieModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so that a second onCreate on the same instance keeps the existing adapter and
        // its data.
        if (!::carBrandModelAdapter.isInitialized) {
            carBrandModelAdapter = CarBrandAdapter(this)
        }
    }


    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (getViewBinding() as CarBrandModelBinding).recCarBrandModel.apply {
            // The layout manager is set before the adapter is attached.
            setLinearList()
            adapter = carBrandModelAdapter
        }

        (getViewBinding() as CarBrandModelBinding).run {
            logD("IDBRAND")
            txtCarBrandTitle.setOnClickListener {
                if (requireActivity() is CarRentalActivity) {
                    Log.d("x-token","dksjdskdsk")

                }
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}
}
