/*
 * Runs the second step of account deletion. On first launch it asks the shared DeleteAccountVM for
 * the terms, then shows their HTML content once the terms state reports SUCCESS. The agreement
 * checkbox switches btnDelete on or off. Checking it also runs a closure that sets termsChecked on
 * the view model, while unchecking runs a closure that does nothing. A click on btnDelete is
 * passed to DeleteAccountContinueClickListener with this fragment.
 */
package id.alderia.gits.profile.ui.deleteaccount

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import id.alderia.gits.profile.di.profileViewModelFactory
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.extensions.showToast
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount
import id.alderia.gits.profile.databinding.FragmentDeleteAccountTermConditionsBinding
import id.alderia.gits.ui.util.UIState

class DeleteAccountTermConditionsFragment : BaseVMFragment() {
    /**
     * This is internal so that the closure classes in this package can reach termsChecked through
     * the fragment.
     */
    internal val viewModel by activityViewModels<DeleteAccountVM> { viewModelFactory }

    class TermFunctionObserver(private val function: (state: UIState<TermsAndConditionsDeleteAccount>) -> Unit): Observer<UIState<TermsAndConditionsDeleteAccount>> {
        override fun onChanged(value: UIState<TermsAndConditionsDeleteAccount>) {
            function(value)
        }
    }

    /**
     * onContinueClick runs only when the box becomes checked. An uncheck runs the fixed no-op
     * object.
     */
    class AgreeTermConditionsListener(private val fragment: DeleteAccountTermConditionsFragment, private val onContinueClick: () -> Unit) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * The fragment's binding is read on every change instead of being captured once.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            (fragment.viewBinding as FragmentDeleteAccountTermConditionsBinding).apply {
                btnDelete.isEnabled = isChecked
            }
            if (isChecked)
                onContinueClick()
            else
                DeleteAccountTermConditionsFragmentSetContinueButtonClosure1x1()
        }

    }

    override fun createViewModel(): BaseVM = viewModel

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        // The terms are requested only on first launch. The result comes back through the terms
        // observer in loadObservers.
        viewModel.getTermsAndConditions()
    }

    override fun getUiBinding(): ViewBinding = FragmentDeleteAccountTermConditionsBinding.inflate(layoutInflater)

    override fun onReExecute() {
    }

    override fun initUiListener() {
        (viewBinding as FragmentDeleteAccountTermConditionsBinding).apply {
            cbAgreeTermConditions.setOnCheckedChangeListener(AgreeTermConditionsListener(this@DeleteAccountTermConditionsFragment, DeleteAccountTermConditionsFragmentSetContinueButtonClosure1x2(this@DeleteAccountTermConditionsFragment)))
            btnDelete.setOnClickListener(DeleteAccountContinueClickListener(this@DeleteAccountTermConditionsFragment))
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as DeleteAccountVM).apply {
            terms.observe(viewLifecycleOwner, TermFunctionObserver {
                when (it.status) {
                    UIState.Status.SUCCESS -> {
                        hideProgress()
                        it.data?.apply {
                            (viewBinding as FragmentDeleteAccountTermConditionsBinding).apply {
                                // FROM_HTML_MODE_LEGACY turns the HTML into styled text and
                                // separates block elements with blank lines.
                                tvTermsAndConditions.text = HtmlCompat.fromHtml(content!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            }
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
     * This sets the factory for the activity-scoped viewModel, so it must run before viewModel is
     * first read.
     */
    override fun initInjector() {
        // A plain factory over the profile use case stands for app.dispatch.MultiRoleHolder(11).
        viewModelFactory = profileViewModelFactory(requireActivity().applicationContext)
    }

    override fun initMenu(): Int = 0
}
