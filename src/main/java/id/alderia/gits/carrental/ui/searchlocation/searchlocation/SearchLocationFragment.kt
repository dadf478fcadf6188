/*
 * Fragment shell for location search that inflates SearchLocationFragmentBinding and gets its
 * SearchLocationVM through a hand-built factory. The viewModels delegate reads viewModelFactory,
 * which initInjector assigns. Because of this, initInjector has to run before createViewModel
 * hands the view model to the base fragment. Observers, listeners and launch hooks are still
 * empty.
 */
package id.alderia.gits.carrental.ui.searchlocation.searchlocation

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.carrental.databinding.SearchLocationFragmentBinding
import id.gits.core.helper.coroutine.CoroutineContextProvider

class SearchLocationFragment : BaseVMFragment() {

    /**
     * viewModels is lazy, so the factory lambda runs on first access, and the view model is scoped
     * to this fragment.
     */
    private val viewModel by viewModels<SearchLocationVM> { viewModelFactory }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return SearchLocationFragmentBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // DaggerSearchLocationComponent (a graph class in no file): a plain factory over the view model.
        // Injection must finish before viewModel is first read.
        val application = requireActivity().application
        // Each create call ignores modelClass and returns a new SearchLocationVM with a fresh
        // CoroutineContextProvider, cast to T.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchLocationVM(application, CoroutineContextProvider()) as T
        }
    }

    override fun loadObservers(viewModel: BaseVM) {

    }

    /**
     * Menu.NONE is 0 and is returned where a menu resource id would go.
     */
    override fun initMenu(): Int {
        return Menu.NONE
    }

    override fun initUiListener() {

    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, savedView: View) {

    }

    override fun onReExecute() {

    }
}
