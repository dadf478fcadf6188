package id.alderia.gits.pritadex.ui.review

import dagger.internal.DoubleCheck
import dependency.DependencyProvider
import preferences.EncryptedPreferencesFactory
import modules.ApplicationModule
import app.di.provider.ModuleProvider
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.airport.ui.ClickHandler
import app.dorrero.di.RepositoryFactory
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import factory.ProviderFactory
import id.gits.core.base.BaseFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.pritadex.databinding.DorreRoRatingAndReviewFragmentBinding
import id.alderia.gits.pritadex.ui.review.viewmodel.ReviewViewModel
import id.alderia.gits.extensions.getParentActivity

class PritaDexReviewFragment : BaseFragment() {

    override fun getUiBinding(): ViewBinding = DorreRoRatingAndReviewFragmentBinding.inflate(layoutInflater)

    /**
     * Lazy, so the missing-argument exception is raised where the id is first used, in
     * onFirstLaunch.
     */
    private val orderIdArg: String by lazy {
        arguments?.getString("order_id") ?: throw IllegalArgumentException("order_id")
    }

    override fun initMenu(): Int = 0

    /**
     * viewModelFactory must be set by initInjector before this delegate is first read.
     */
    private val viewModel by viewModels<ReviewViewModel> { viewModelFactory }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The review is requested before observers are attached; the result is delivered once they
        // subscribe.
        viewModel.getReview(orderIdArg)

        viewModel.reviewState.observe(viewLifecycleOwner, ActionObserver(this, 9))

        viewModel.insertReviewState.observe(viewLifecycleOwner, SheetStateObserver(this, 5))
    }

    /**
     * Each call builds a new object graph; DoubleCheck only makes each provider a singleton inside
     * this graph, not across fragments.
     */
    override fun initInjector() {
        // Wires the dependencies of ReviewViewModel and builds its factory
        val application = (getParentActivity() as PritaDexReviewActivity).application
        val viewModelClass = ReviewViewModel::class.java
        val applicationModule = ApplicationModule(application)
        val keyConfig = KeyConfig()
        val firstModuleProvider = DoubleCheck.provider(ProviderFactory(applicationModule, 1))
        val baseModuleProvider = DoubleCheck.provider(ProviderFactory(applicationModule, 0))
        // The encrypted preferences depend on the provider built from applicationModule with index
        // 0.
        val preferencesFactory = EncryptedPreferencesFactory(keyConfig, baseModuleProvider, 1)
        val moduleProvider = ModuleProvider(preferencesFactory, 1)
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(applicationModule, firstModuleProvider, moduleProvider, 1)
        )
        val dependencyProvider = DependencyProvider(repositoryProvider, 22)
        // The factory result is cast to ViewModelProvider.Factory; a different type fails at this
        // cast.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(viewModelClass, DoubleCheck.provider(RetrofitFactory(dependencyProvider, 18)))) as ViewModelProvider.Factory
    }

    override fun initUiListener() {
        (viewBinding as DorreRoRatingAndReviewFragmentBinding).btnSend.setOnClickListener(ClickHandler(this, 10))
    }

    override fun onReExecute() {
    }
}
