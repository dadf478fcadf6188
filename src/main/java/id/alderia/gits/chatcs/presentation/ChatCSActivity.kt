/*
 * Hosts the customer-service chat screen: initInjector builds the view model's factory by hand,
 * and onFirstLaunch marks the profile as loading, starts the fetch and observes the result.
 * initInjector must run before the view model is first read, because the factory is assigned only
 * there. The toolbar is reached by casting viewBinding to ActivityChatCSBinding, which relies on
 * getUiBinding returning that type.
 */
package id.alderia.gits.chatcs.presentation

import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import id.gits.core.base.BaseViewBindingActivity

import id.alderia.gits.chatcs.databinding.ActivityChatCSBinding
import id.alderia.gits.chatcs.domain.UserProfileUseCase
import id.alderia.gits.main.data.profile.repository.ProfileRepositoryImpl
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState

import androidx.viewbinding.ViewBinding

class ChatCSActivity : BaseViewBindingActivity() {

    /**
     * Must be set before viewModel is first read, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ChatCSViewModel by viewModels { viewModelFactory }

    override fun bindToolbar(): Toolbar = (viewBinding as ActivityChatCSBinding).toolbar

    override fun getUiBinding(): ViewBinding =
        ActivityChatCSBinding.inflate(layoutInflater)

    override fun initInjector() {
        // The graph classes the first build wired here (ContextProvider, ServiceProvider,
        // ModuleProvider, RepositoryFactory) are in no file: a plain factory over the app's profile
        // repository and preferences.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // Ignores modelClass and always builds a ChatCSViewModel over a profile repository that
        // uses the created ProfileService and the encrypted preference store.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatCSViewModel(
                UserProfileUseCase(ProfileRepositoryImpl(createService(application, ProfileService::class.java), preference), preference)
            ) as T
        }
    }

    override fun initUiListener() {
        (viewBinding as ActivityChatCSBinding).toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Loading is set before the fetch starts, so the state holds a value while the request is
        // in flight.
        viewModel.profileState.value = UIState.loading()
        viewModel.fetchProfileDataV2()
        // Each status, and a null state, lands in an empty branch, so the observer has no visible
        // effect on the screen.
        viewModel.profileState.observe(this) { state ->
            when (state?.status) {
                UIState.Status.LOADING -> {}
                UIState.Status.SUCCESS -> {}
                UIState.Status.ERROR -> {}
                UIState.Status.TIMEOUT -> {}
                UIState.Status.DISCONNECT -> {}
                else -> {}
            }
        }
    }

    override fun enableBackButton() = true

    override fun onReExecute() {
    }

    // Keeps every link inside the WebView
    class ChatWebViewClient : WebViewClient() {
        /**
         * Loads the URL in the same view and returns true to tell the WebView that the client has
         * handled the navigation.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url.toString())
            return true
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
