/*
 * Shows a bottom sheet where the user reads the terms and privacy policy, ticks a checkbox, then
 * approves consent or declines. The texts and last-updated date come in as fragment arguments, are
 * copied to fields on first launch, and feed a two-tab view whose selected tab picks the text
 * given to the adapter. Approving calls the view model, whose UI state drives progress, dismissal
 * and the success callback; declining clears stored session keys and dismisses. The file also
 * holds the factory that builds the sign-in view models over one shared use case.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import preferences.EncryptedPreferencesFactory
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMBottomSheetDialogFragment
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.DataConsentBottomSheetBinding
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.WelcomeUseCase

class DataConsentBottomSheet: BaseVMBottomSheetDialogFragment() {

    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so initInjector
     * must have set the factory before viewModel or createViewModel is used.
     */
    private val viewModel: DataConsentVM by viewModels { viewModelFactory }
    /**
     * Run only after a SUCCESS state, never when the user declines.
     */
    var onSuccessCallback: (() -> Unit)? = null

    /**
     * Set in initInjector; the decline button reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: PreferenceStore

    override fun getUiBinding(): ViewBinding = DataConsentBottomSheetBinding.inflate(layoutInflater)

    private val dataConsentAdapter: DataConsentAdapter by lazy { DataConsentAdapter() }

    /**
     * These stay empty strings when there are no arguments or a key is missing, and the tabs then
     * show empty text.
     */
    private var termsConditionText: String = ""
    private var privacyPolicyText: String = ""
    private var lastUpdated: String = ""

    override fun initInjector() {
        // Builds the view models from the app's services; the preferences are the app's encrypted
        // store, as the rest of the sign-in reads them.
        val application = (parentActivity as AuthenticationActivity).application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The same preference store goes to the view models, so what they write and what the
        // decline button clears share one store.
        viewModelFactory = signInViewModelFactory(application, preference)
    }

    override fun loadObservers(vm: BaseVM) {
        (vm as DataConsentVM).uiState.observe(viewLifecycleOwner, Observer {
            // LOADING shows progress; SUCCESS hides it, dismisses and runs the callback; any other
            // status hides progress and shows the state's message as a toast.
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    hideProgress()

                    dismiss()
                    // Invoked after dismiss, so the callback runs once the sheet has already been
                    // closed.
                    onSuccessCallback?.invoke()
                }
                UIState.Status.LOADING -> {
                    showProgress()
                }
                else -> {
                    hideProgress()

                    showToast(it.message)
                }
            }
        })
    }

    override fun initUiListener() {
        val binding = viewBinding as DataConsentBottomSheetBinding
        binding.apply {
            btnNegative.setOnSingleClickListener {
                // Declining sets the logout flag, drops the tokens and saved email and phone, and
                // turns off the smart-login dialog flag, then closes the sheet without the success
                // callback.
                preference.setBoolean(true, "logout")
                preference.remove("token")
                preference.remove("refresh_token")
                preference.setBoolean(false, "is_show_dialog_smart_login")
                preference.remove("email")
                preference.remove("phone_number")

                dismiss()
            }

            btnPositive.setOnSingleClickListener {
                viewModel.approveConsent()
            }

            tvTermsConditionAndPrivacyPolicyLastUpdated.text =
                getString(R.string.text_terms_condition_privacy_policy_last_updated, lastUpdated)

            val termsConditions = getString(R.string.title_terms_condition)
            // tabCount is read before the tab is added: 0 for the first tab, so it is selected,
            // and 1 for the second, so it is not.
            tabTermsConditionAndPrivacyPolicy.addTab(
                tabTermsConditionAndPrivacyPolicy.newTab().setText(termsConditions), tabTermsConditionAndPrivacyPolicy.tabCount == 0)

            val privacyPolicy = getString(R.string.title_privacy_policy)
            tabTermsConditionAndPrivacyPolicy.addTab(
                tabTermsConditionAndPrivacyPolicy.newTab().setText(privacyPolicy), tabTermsConditionAndPrivacyPolicy.tabCount == 0)

            scrollViewTermsConditionAndPrivacyPolicy.adapter = dataConsentAdapter
            // The selection listener is attached only after the tabs exist, so the first tab's
            // selection never reaches it; the terms text is set here directly instead.
            dataConsentAdapter.setItem(termsConditionText)

            tabTermsConditionAndPrivacyPolicy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Position 0 is the terms tab and 1 the privacy tab, matching the order
                        // they were added; any other position shows an empty text.
                        val text = when (tab.position) {
                            0 -> { termsConditionText }

                            1 -> { privacyPolicyText }

                            else -> { "" }
                        }

                        dataConsentAdapter.setItem(text)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) { }

                override fun onTabReselected(tab: TabLayout.Tab?) { }

            })

            // Any toggle enables the decline button, while approve follows the checkbox, so
            // unticking disables approve again.
            checkboxTermsConditionAndPrivacyPolicy.setOnCheckedChangeListener { _, isChecked ->
                binding.apply {
                    btnNegative.isEnabled = true
                    btnPositive.isEnabled = isChecked
                }
            }
        }
    }

    override fun createViewModel(): BaseVM = viewModel

    override fun getTheme(): Int = R.style.Authentication_Theme_Transparent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The material sheet container is looked up when the dialog shows; if it is not found,
            // the background stays unchanged.
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet_black_rounded_corner)
                }
        }

        return dialog
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        arguments?.let {
            // The default "" keeps the fields non-null when a key is absent.
            termsConditionText = it.getString(BUNDLE_TERMS_CONDITION_TEXT, "")
            privacyPolicyText = it.getString(BUNDLE_PRIVACY_POLICY_TEXT, "")
            lastUpdated = it.getString(BUNDLE_LAST_UPDATED, "")
        }
    }

    override fun onReExecute() {
    }

    companion object {
        private const val BUNDLE_TERMS_CONDITION_TEXT = "terms_condition_key"
        private const val BUNDLE_PRIVACY_POLICY_TEXT = "privacy_policy_key"
        private const val BUNDLE_LAST_UPDATED = "last_updated_key"
    }

}

/** Builds the sign-in screens' two view models (WelcomeVM, DataConsentVM) over the app's services. */
internal fun signInViewModelFactory(application: Application, preference: PreferenceStore): ViewModelProvider.Factory {
    // One use case, holding both created services, is shared by every view model this factory
    // builds.
    val welcomeUseCase = WelcomeUseCase(
        createService(application, WelcomeService::class.java),
        createService(application, CountryCodeService::class.java)
    )
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            WelcomeVM::class.java -> WelcomeVM(application, CoroutineContextProvider(), welcomeUseCase, preference)
            else -> DataConsentVM(application, CoroutineContextProvider(), welcomeUseCase, preference)
        } as T
    }
}
