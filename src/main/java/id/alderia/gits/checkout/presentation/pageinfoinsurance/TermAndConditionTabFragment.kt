/*
 * Shows the insurance terms and conditions as an accordion. On first launch it asks the view model
 * to fetch them. When the state turns SUCCESS, it fills the accordion and passes a callback that
 * expands the item at a given index. Loading and error states are not rendered.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.checkout.databinding.FragmentTermAndConditionTabBinding
import id.alderia.gits.ui.util.UIState

class TermAndConditionTabFragment : BaseVMFragment() {
    /**
     * The delegate reads viewModelFactory on first access, so initInjector must have set it before
     * viewModel is used.
     */
    val viewModel: PageInfoInsuranceViewModel by viewModels { viewModelFactory }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    private fun binding() =
        viewBinding as FragmentTermAndConditionTabBinding

    override fun getUiBinding(): ViewBinding {
        return FragmentTermAndConditionTabBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
    }

    override fun loadObservers(viewModel: BaseVM) {
        val vm = viewModel as PageInfoInsuranceViewModel

        vm.termAndConditionState.observe(
            viewLifecycleOwner,
            Observer { uiState ->
                when (uiState.status) {
                    UIState.Status.SUCCESS -> {
                        // uiState.data is passed on as is, and the closure holds this fragment
                        // rather than the current binding.
                        binding().accordionTermCondition.init(
                            data = uiState.data,
                            TermAndConditionTabFragmentLoadObserversClosure1x1(this)
                        )
                    }
                    else -> Unit
                }
            }
        )
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewModel.getTermAndCondition()
        // Refreshing only hides the progress indicator; it does not call getTermAndCondition
        // again.
        binding().swipe.setOnRefreshListener {
            hideProgress()
        }
    }

    override fun onReExecute() {
    }

    override fun initInjector() {
        viewModelFactory = pageInfoInsuranceViewModelFactory(requireActivity().application)
    }
}
