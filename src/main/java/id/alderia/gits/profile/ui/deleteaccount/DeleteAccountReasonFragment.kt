/*
 * Runs the first step of account deletion. It lists the reasons loaded by the shared
 * DeleteAccountVM, adds an "other" entry at the end, and updates the free-text field and the Next
 * button whenever the user picks a reason. Next writes the chosen text to
 * viewModel.deleteAccountPost and sets viewModel.selectedIndex to 1. The view model is scoped to
 * the activity, so the terms step that follows sees the same request.
 */
package id.alderia.gits.profile.ui.deleteaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import id.alderia.gits.profile.di.profileViewModelFactory
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.extensions.showToast
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.DeleteAccountStepLayoutBinding
import id.alderia.gits.profile.databinding.FragmentDeleteAccountReasonBinding
import id.alderia.gits.ui.util.UIState

class DeleteAccountReasonFragment : BaseVMFragment() {
    /**
     * Because the view model belongs to the host activity, this fragment and
     * DeleteAccountTermConditionsFragment share one instance. viewModelFactory must already be set
     * by initInjector when this is first read.
     */
    private val viewModel by activityViewModels<DeleteAccountVM> { viewModelFactory }
    /**
     * The adapter is lazy so that the click lambda can refer to the adapter itself. The lambda
     * only runs on a tap, which comes after initialization has finished.
     */
    private val adapter: ReasonAdapter by lazy {
        ReasonAdapter { index ->
            val oldPosition = adapter.selectedPosition
            adapter.selectedPosition = index

            // Both the old row and the new row are redrawn so that the highlight moves. For
            // example, going from row 0 to row 2 refreshes only those two rows.
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)

            // The last item is the "other reason" entry, which needs a free-text input
            isOtherReasonSelected = index == adapter.differ.currentList.lastIndex
            (viewBinding as FragmentDeleteAccountReasonBinding).apply {
                // Picking "other" shows the text field and disables Next until something is typed.
                // Picking a fixed reason hides the field and enables Next right away.
                edAnotherReason.isVisible = isOtherReasonSelected
                spaceBelowEd.isVisible = isOtherReasonSelected
                btnNext.isEnabled =  !isOtherReasonSelected
                spaceBelowRv.isVisible = !isOtherReasonSelected
            }
        }
    }

    /**
     * Turns Next on only while the field holds at least one character. A null Editable counts as
     * empty, and clearing the field turns Next off again.
     */
    class AnotherReasonTextWatcher(private val binding: FragmentDeleteAccountReasonBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            binding.btnNext.isEnabled = !editable.isNullOrEmpty()
        }

    }

    /**
     * Lets a lambda serve as the LiveData observer for the reasons state.
     */
    class ReasonFunctionObserver(private val function: (state: UIState<List<String>>)-> Unit) :
        Observer<UIState<List<String>>> {
        override fun onChanged(value: UIState<List<String>>) {
            function(value)
        }
    }

    /**
     * Only the adapter click sets this. onNext reads it to decide where the reason text comes
     * from.
     */
    private var isOtherReasonSelected = false
    override fun getUiBinding(): ViewBinding = FragmentDeleteAccountReasonBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = viewModel

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
    }

    override fun onReExecute() {
    }

    override fun initUiListener() {
        (viewBinding as FragmentDeleteAccountReasonBinding).apply {
            // Updates the shared step header: step one is shown as active and step two as
            // inactive.
            DeleteAccountStepLayoutBinding.bind(parent).apply {
                tvFirstStep.isEnabled = true
                tvFirstStepDescription.isEnabled = true
                line.isSelected = false
                tvSecondStep.isEnabled = false
                tvSecondStepDescription.isEnabled = false
            }
            rvReason.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@DeleteAccountReasonFragment.adapter
            }
            btnNext.setOnClickListener { onNext() } // PaymentMethodClickListener kind 4
            // The watcher gets this view's binding, so it only changes this fragment's Next
            // button.
            edAnotherReason.addTextChangedListener(AnotherReasonTextWatcher(this))
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as DeleteAccountVM).apply {
            reasons.observe(viewLifecycleOwner, ReasonFunctionObserver {
                when (it.status) {
                    UIState.Status.SUCCESS -> {
                        hideProgress()
                        it.data?.let { reasonList ->
                            val list = arrayListOf<String>().apply {
                                addAll(reasonList)
                                add(getString(R.string.title_other_reason))
                            }
                            adapter.differ.submitList(list)
                        }
                    }
                    UIState.Status.LOADING -> showProgress()
                    else -> {
                        hideProgress()
                        showToast(it.message)
                    }
                }
            })
        }
    }

    /**
     * This sets the factory that the lazy viewModel delegate uses, so it has to run before
     * viewModel is first accessed.
     */
    override fun initInjector() {
        // A plain factory over the profile use case stands for app.dispatch.MultiRoleHolder(11).
        viewModelFactory = profileViewModelFactory(requireActivity().applicationContext)
    }

    override fun initMenu(): Int = 0

    /**
     * Next keeps the chosen reason on the shared request and turns the pager to the terms page
     * (moved from PaymentMethodClickListener kind 4). When "other" is selected, the free text is
     * used and may be empty.
     */
    fun onNext() {
        // For example, selecting index 1 of ["A", "B", "Other"] gives "B". Picking index 2 instead
        // uses whatever is typed in edAnotherReason.
        val reason = if (isOtherReasonSelected)
            (viewBinding as FragmentDeleteAccountReasonBinding).edAnotherReason.text.toString()
        else
            adapter.differ.currentList[adapter.selectedPosition]
        // The reason is stored before selectedIndex changes, so it is already on the request when
        // the page switch is observed.
        viewModel.deleteAccountPost.reason = reason
        viewModel.selectedIndex.value = 1
    }
}
