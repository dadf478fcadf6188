/*
 * On first launch the tab marks protectionCoverageState as loading and starts the view model's
 * protection coverage closure on the main coroutine context. The observer registered in
 * loadObservers then renders each state. A success fills in the title and the HTML body, while any
 * other non-loading status hides progress and shows the message as a toast. The viewModels
 * delegate reads viewModelFactory lazily, so initInjector must assign the factory before the
 * viewModel property is first read.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.core.text.HtmlCompat
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.FragmentBenefitTabBinding
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.checkout.data.response.ContentResponse
import id.alderia.gits.extensions.showToast
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

class BenefitTabFragment : BaseVMFragment() {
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
        viewModelFactory = pageInfoInsuranceViewModelFactory(requireActivity().application)
    }

    override fun loadObservers(viewModel: BaseVM) {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Stands for ProtectionCoverageObserver kind 1.
        (viewModel as PageInfoInsuranceViewModel).protectionCoverageState.observe(viewLifecycleOwner) {
            onProtectionCoverage(it)
        }
    }

    /** The protection coverage: its title over its HTML text. */
    fun onProtectionCoverage(state: UIState<ContentResponse>) {
        val binding = viewBinding as FragmentBenefitTabBinding
        when (state.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                // A null title leaves the label's layout text unchanged, and null content renders
                // as an empty body.
                state.data?.title?.let { binding.paymentLabel.text = it }
                binding.tvCakupanPerlindungan.text =
                    HtmlCompat.fromHtml(state.data?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            else -> {
                hideProgress()
                showToast(state.message)
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Publishing LOADING before launching the fetch lets the observer show progress while the
        // request runs.
        viewModel.protectionCoverageState.value = UIState.loading()
        viewModel.viewModelScope.launch(
            viewModel.coroutineContextProvider.mainContext,
            block = PageInfoInsuranceViewModelGetProtectionCoverageClosure(viewModel)
        )
        (viewBinding as FragmentBenefitTabBinding).tvHowToAddRoadsideProtectionLabel.setText(
            HtmlCompat.fromHtml(getString(R.string.label_how_to_add_roadside_protection), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
    }
    override fun initMenu(): Int = 0

    override fun initUiListener() {}

    override fun onReExecute() {}

}
