package id.alderia.gits.dashboard.ui.profile.ui.referral.presentation

import dagger.internal.DoubleCheck
import Ab.DependencyProvider
import preferences.EncryptedPreferencesFactory
import E7.DataModule
import E7.DataModuleFactory
import F9.ProviderWrapperFactory
import app.bankaccount.di.AppModule
import W7.FactoryBinder
import pa.ModuleFactory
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
     * The factory is read lazily on first access, so initInjector must assign it before the view
     * model is first used.
     */
    private val _viewModel: ProfileVM by viewModels { factory }

    lateinit var factory: ViewModelProvider.Factory

    override fun createViewModel(): BaseVM = _viewModel

    override fun getUiBinding(): ViewBinding = ActivityReferralBinding.inflate(layoutInflater)

    override fun initInjector() {
        // Builds the dependency graph by hand and takes the factory holding the ProfileVM provider
        val viewModelClass = ProfileVM::class.java
        val appModule = AppModule(application)
        val dataModule = DataModule()
        // DoubleCheck keeps one instance per provider, so each module object is created once for
        // this graph.
        val moduleProvider = DoubleCheck.provider(ModuleFactory(appModule, 0))
        val dataModuleFactory = DataModuleFactory(dataModule, 0)
        val secondModuleProvider = DoubleCheck.provider(ModuleFactory(appModule, 1))
        val dependencyProvider = DoubleCheck.provider(DependencyProvider(appModule, secondModuleProvider, 27))
        val preferencesFactory = EncryptedPreferencesFactory(dataModule, moduleProvider, 1)
        val wrapperFactory = ProviderWrapperFactory(preferencesFactory, 1)
        val factoryBinder = FactoryBinder(dependencyProvider, wrapperFactory)
        // The ProfileVM provider is registered under its class, so this factory can create
        // ProfileVM for the viewModels delegate.
        factory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(viewModelClass, DoubleCheck.provider(Ha.ViewModelProvider(moduleProvider, dataModuleFactory, factoryBinder, 11)))) as ViewModelProvider.Factory
    }

    override fun loadObservers(viewModel: BaseVM) {
        with(viewModel as ProfileVM) {
            profileState.observe(this@ReferralActivity) { state ->
                when (state.status) {
                    UIState.Status.LOADING -> showChainLoading()
                    UIState.Status.SUCCESS -> {
                        hideChainLoading()
                        with(viewBinding as ActivityReferralBinding) {

                            // A missing referral code becomes an empty string, so share and copy
                            // still run but send empty text.
                            val referralCode = state.data?.referralCode ?: ""

                            textReferral.setText(
                                referralCode
                            )

                            // Listeners are set again on each SUCCESS, replacing the previous
                            // ones, so they always use the latest code.
                            btnShareReferral.setOnClickListener {
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, referralCode)
                                }
                                // A null chooser title leaves the system default heading.
                                startActivity(Intent.createChooser(intent, null))
                            }

                            llCopy.setOnClickListener {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The clip label is only a description; the copied text is the
                                // referral code.
                                clipboard.setPrimaryClip(ClipData.newPlainText("referral", referralCode))
                            }
                        }
                    }
                    // Failure states stop the loading indicator before the message is shown.
                    UIState.Status.ERROR,
                    UIState.Status.TIMEOUT,
                    UIState.Status.DISCONNECT -> {
                        hideChainLoading()
                        showToast(state.message)
                    }
                    else -> hideChainLoading()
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
