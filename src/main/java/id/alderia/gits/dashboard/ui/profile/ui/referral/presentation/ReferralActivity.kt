/*
 * Shows the user's referral code and lets the user share it through a chooser or copy it to the
 * clipboard. The activity builds its ProfileVM through a hand-made factory, which initInjector
 * assigns from the profile service and an encrypted preference store. loadObservers watches
 * profileStateV2 and maps each status to the screen. Loading shows progress. Success fills the
 * text field and wires the share and copy buttons with the current code. Error, timeout and
 * disconnect hide progress and show the state's message as a toast.
 */
package id.alderia.gits.dashboard.ui.profile.ui.referral.presentation

import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.dashboard.ui.profile.domain.ProfileUseCase
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import androidx.lifecycle.ViewModel
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseViewModelActivity
import id.alderia.gits.dashboard.databinding.ActivityReferralBinding
import id.alderia.gits.dashboard.ui.profile.ui.ProfileVM
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

class ReferralActivity : BaseViewModelActivity() {

    /**
     * The view model is created lazily on first access. Because factory is lateinit, reading the
     * view model before initInjector assigns factory throws.
     */
    private val _viewModel: ProfileVM by viewModels { factory }

    lateinit var factory: ViewModelProvider.Factory

    override fun createViewModel(): BaseVM = _viewModel

    override fun getUiBinding(): ViewBinding = ActivityReferralBinding.inflate(layoutInflater)

    override fun initInjector() {
        // The ProfileVM over the profile service and the stored session, as the graph's ProfileVM
        // provider builds it.
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileVM(
                application,
                CoroutineContextProvider(),
                ProfileUseCase(createService(application, ProfileService::class.java), PreferenceStore(EncryptedPreferencesFactory.create(null, application)))
            ) as T
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        with(viewModel as ProfileVM) {
            profileStateV2.observe(this@ReferralActivity) { state ->
                when (state.status) {
                    UIState.Status.LOADING -> showProgress()
                    UIState.Status.SUCCESS -> {
                        hideProgress()
                        with(viewBinding as ActivityReferralBinding) {

                            // A missing profile or a null code falls back to an empty string.
                            // Sharing and copying then send empty text.
                            val referralCode = state.data?.referralCode ?: ""

                            textReferral.setText(
                                referralCode
                            )

                            // The listeners are set again on every success emission. Each one
                            // replaces the previous listener, so the buttons always use the latest
                            // code.
                            btnShareReferral.setOnClickListener {
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, referralCode)
                                }
                                // With a null title, the chooser shows no custom heading.
                                startActivity(Intent.createChooser(intent, null))
                            }

                            llCopy.setOnClickListener {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // "referral" is only the clip's label. The copied text is the code
                                // itself.
                                clipboard.setPrimaryClip(ClipData.newPlainText("referral", referralCode))
                            }
                        }
                    }
                    UIState.Status.ERROR,
                    UIState.Status.TIMEOUT,
                    UIState.Status.DISCONNECT -> {
                        hideProgress()
                        showToast(state.message)
                    }
                    else -> hideProgress()
                }
            }
        }
    }

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = true

    override fun initUiListener() {
        with(viewBinding as ActivityReferralBinding) {
            btnBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

    }

    override fun onReExecute() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
