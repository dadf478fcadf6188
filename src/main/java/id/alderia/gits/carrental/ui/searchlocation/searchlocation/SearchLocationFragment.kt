package id.alderia.gits.carrental.ui.searchlocation.searchlocation

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.bankaccount.di.AppModule
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.carrental.databinding.SearchLocationFragmentBinding
import id.alderia.gits.carrental.ui.searchlocation.SearchLocationActivity
import id.alderia.gits.extensions.getParentActivity
import app.injection.KeyConfig

class SearchLocationFragment : BaseVMFragment() {

    private val viewModel by viewModels<SearchLocationVM> { viewModelFactory }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return SearchLocationFragmentBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The cast throws if this fragment is attached to any other activity.
        val activity = getParentActivity() as SearchLocationActivity
        // Injection must finish before viewModel is first read, since viewModelFactory comes from
        // this component.
        DaggerSearchLocationComponent.factory().create(AppModule(activity.application), KeyConfig(), this).inject(this)
    }

    override fun loadObservers(viewModel: BaseVM) {

    }

    /**
     * Menu.NONE means no options menu is inflated.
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
