package id.alderia.gits.chatcs.presentation

import dagger.internal.DoubleCheck

import appmodule.ContextModule
import appmodule.ContextProvider

import preferences.EncryptedPreferencesFactory

import app.injection.KeyConfig

import app.di.provider.ModuleProvider

import app.dorrero.di.RepositoryFactory

import di.factory.ServiceProvider

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import id.gits.core.base.BaseViewBindingActivity

import id.alderia.gits.chatcs.databinding.ActivityChatCSBinding
import id.alderia.gits.ui.util.UIState

import androidx.viewbinding.ViewBinding

class ChatCSActivity : BaseViewBindingActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModelFactory must be assigned in initInjector before viewModel is first read, or the
     * lateinit access throws.
     */
    private val viewModel: ChatCSViewModel by viewModels { viewModelFactory }

    /**
     * viewBinding is cast on every call, so getUiBinding must keep returning
     * ActivityChatCSBinding.
     */
    override fun bindToolbar(): Toolbar = (viewBinding as ActivityChatCSBinding).toolbar

    override fun getUiBinding(): ViewBinding =
        ActivityChatCSBinding.inflate(layoutInflater)

    /**
     * Providers are built bottom-up: context, then services and preferences, then the repository
     * factory, then the view model factory.
     */
    override fun initInjector() {
        // Wires the module providers into the view model factory by hand
        val contextModule = ContextModule(applicationContext)
        val keyConfig = KeyConfig()
        // Two ContextProviders with different second arguments are built on purpose; each feeds a
        // different consumer.
        val firstContextProvider = DoubleCheck.provider(ContextProvider(contextModule, 1))
        val serviceProvider = DoubleCheck.provider(ServiceProvider(contextModule, firstContextProvider, 18))
        val secondContextProvider = DoubleCheck.provider(ContextProvider(contextModule, 0))
        val preferencesFactory = EncryptedPreferencesFactory(keyConfig, secondContextProvider, 1)
        val preferencesProvider = ModuleProvider(preferencesFactory, 1)
        val repositoryFactory = RepositoryFactory(serviceProvider, preferencesProvider)
        // The result is cast to ViewModelProvider.Factory because the builder's return type is not
        // that interface.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(ChatCSViewModel::class.java, DoubleCheck.provider(ModuleProvider(repositoryFactory, 8)))) as ViewModelProvider.Factory
    }

    override fun initUiListener() {
        (viewBinding as ActivityChatCSBinding).toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Loading is set before the request starts, so the first state this screen sees is
        // loading.
        viewModel.profileState.j(UIState.loading())
        viewModel.fetchProfileDataV2()
        // The observer is attached after the fetch is launched; it also runs on null states
        // through the else branch.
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
         * Returning true keeps navigation inside this WebView instead of handing the link to
         * another app.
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
