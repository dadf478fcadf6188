/*
 * Shows a list of car brands inside CarRentalActivity and returns the picked brand to the previous
 * navigation destination. initInjector builds its own SearchCarRentalVM factory, which the
 * viewModels delegate reads on first access. The adapter is created once in onCreate and attached
 * to the list in onFirstLaunch. A picked row ends in navigateUp, which writes the bundle under
 * AppConstants.CAR_BRAND into the previous back-stack entry's saved state and then pops back.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.carrental.databinding.CarBrandModelBinding
import searchcarrental.CarRentalCarListUseCaseImpl
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.logD
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.network.createService
import id.alderia.gits.utils.AppConstants
import prefs.PreferenceStore
import preferences.EncryptedPreferencesFactory

class CarBrandFragment : BaseVMFragment() {

    /**
     * The delegate is built lazily with viewModelFactory, so initInjector must set the factory
     * before createViewModel or loadObservers first reads it.
     */
    private val _myVieModel : SearchCarRentalVM by viewModels {
        viewModelFactory
    }

    lateinit var carBrandModelAdapter: CarBrandAdapter

    /**
     * Reading this throws IllegalArgumentException when the argument is missing or is not a
     * String.
     */
    private val recentCarBrand : String by lazy {
        arguments?.get("recentCarBrand") as? String ?: throw IllegalArgumentException("recentCarBrand")
    }

    override fun createViewModel(): BaseVM = _myVieModel

    override fun getUiBinding(): ViewBinding {
        return CarBrandModelBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val application = (getParentActivity() as CarRentalActivity).application
        // A plain factory stands for the graph classes the code names (RepositoryFactory,
        // UseCaseFactory, the view-model providers), which build the same view model.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchCarRentalVM(
                application, CoroutineContextProvider(),
                CarRentalCarListUseCaseImpl(createService(application, SearchCarRentalService::class.java), createService(application, RecentSearchService::class.java)),
                PreferenceStore(EncryptedPreferencesFactory.create(null, application))
            ) as T
        }
    }

    /** Goes back to the screen below with the picked brand (CarBrandAdapter's row). */
    fun navigateUp(bundle: Bundle) {
        // The value is stored before popping, so the previous entry already holds it when it comes
        // back. With no previous entry, the safe calls skip storing, but the pop still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(AppConstants.CAR_BRAND, bundle)
        findNavController().navigateUp()
    }

    override fun initUiListener() {}

    override fun loadObservers(viewModel: BaseVM) {
        // The cast throws if loadObservers is given any view model other than SearchCarRentalVM.
        viewModel as SearchCarRentalVM
        // Touches the lazy view model so it is created.
        _myVieModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps an adapter that already exists instead of replacing it when onCreate
        // runs again.
        if (!::carBrandModelAdapter.isInitialized) {
            carBrandModelAdapter = CarBrandAdapter(this)
        }
    }


    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (getViewBinding() as CarBrandModelBinding).recCarBrandModel.apply {
            setLinearList()
            adapter = carBrandModelAdapter
        }

        (getViewBinding() as CarBrandModelBinding).run {
            logD("IDBRAND")
            // A tap on the title only writes a debug log, and only when the host is
            // CarRentalActivity.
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
