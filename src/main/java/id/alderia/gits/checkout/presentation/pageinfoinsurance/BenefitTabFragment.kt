package id.alderia.gits.checkout.presentation.pageinfoinsurance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import di.ComponentBuilder
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.FragmentBenefitTabBinding
import id.alderia.gits.ui.util.UIState
import app.bankaccount.di.AppModule
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

class BenefitTabFragment : BaseVMFragment<FragmentBenefitTabBinding, PageInfoInsuranceViewModel>() {
    private val viewModel: PageInfoInsuranceViewModel by viewModels {
        viewModelFactory
    }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentBenefitTabBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        val componentBuilder = ComponentBuilder(10, false)
        componentBuilder.appModule = AppModule(requireActivity().application)
        // The factory must be set here, before the lazy viewModels delegate first reads it.
        viewModelFactory = componentBuilder.build().viewModelFactoryProvider.get()
    }

    override fun loadObservers(viewModel: PageInfoInsuranceViewModel) {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.protectionCoverageState.e(
            viewLifecycleOwner,
            ProtectionCoverageObserver(
                this,
                1
            )
        )
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Loading is posted first so the observer shows progress before the fetch starts.
        viewModel.protectionCoverageState.j(UIState.loading())
        // The fetch runs in viewModelScope on the io context. It is tied to the view model rather
        // than to this view.
        viewModel.viewModelScope.launch(
            viewModel.contextProvider.io(),
            block = PageInfoInsuranceViewModelGetProtectionCoverageClosure(viewModel)
        )
        // The label text goes through the same conversion used for the other info texts in this
        // screen.
        viewBinding.tvHowToAddRoadsideProtectionLabel.setText(
            P.b_2.a(getString(R.string.label_how_to_add_roadside_protection), 63)
        )
    }
    override fun initMenu(): Int = 0

    override fun initUiListener() {}

    override fun onReExecute() {}

}
