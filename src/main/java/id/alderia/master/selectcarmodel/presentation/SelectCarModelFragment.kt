package id.alderia.master.selectcarmodel.presentation

import injection.ApplicationModule
import module.ViewModelProvider
import dagger.internal.DoubleCheck
import provider.DependencyProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import androidx.viewbinding.ViewBinding
import factory.ApplicationModuleFactory
import dependency.ModuleDependencyFactory
import app.injection.KeyConfig
import config.KeyConfigFactory
import androidx.lifecycle.coroutineScope
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.security.crypto.EncryptedSharedPreferences
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.master.databinding.SelectCarModelFragmentBinding
import id.alderia.gits.payment.ui.paymentmethod.presentation.ActionClickListener
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import id.alderia.master.selectcarmodel.SelectCarModelActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectCarModelFragment : BaseVMFragment() {

    lateinit var preference: PreferenceStore
    var brandId: String = ""
    val adapter by lazy {
        CarModelAdapter()
    }

    // Authorization header value built from the stored token
    val token by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    private var searchJob: Job? = null
    private val lifecycleScope = this.lifecycle.coroutineScope

    /**
     * Created lazily through viewModelFactory, so initInjector must set that factory before this
     * property is first read.
     */
    val viewModel: SelectCarModelViewModel by viewModels {
        viewModelFactory
    }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return SelectCarModelFragmentBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        val application = (getParentActivity() as SelectCarModelActivity).application
        // Wires the view model factory and the encrypted preference store by hand
        val applicationModule = ApplicationModule(application)
        val keyConfig = KeyConfig()
        val contextProvider = DoubleCheck.provider(ApplicationModuleFactory(applicationModule, 0))
        val keyConfigFactory = KeyConfigFactory(keyConfig, 0)
        val moduleProvider = DoubleCheck.provider(ApplicationModuleFactory(applicationModule, 1))
        val moduleDependencyProvider =
            DoubleCheck.provider(ModuleDependencyFactory(applicationModule, moduleProvider, 11))
        val dependencyProvider = DependencyProvider(moduleDependencyProvider, 0)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(SelectCarModelViewModel::class.java, DoubleCheck.provider(ViewModelProvider(contextProvider, keyConfigFactory, dependencyProvider, 14)))) as androidx.lifecycle.ViewModelProvider.Factory
        // Needs contextProvider resolved to a Context, so it runs after the providers above are
        // built.
        val encryptedPreferences: EncryptedSharedPreferences =
            EncryptedPreferencesFactory.create(keyConfig, contextProvider.get() as Context)
        preference = PreferenceStore(encryptedPreferences)
    }

    /**
     * Search text changes are debounced here, while the close and confirm buttons get their
     * listeners.
     */
    override fun initUiListener() = with(viewBinding as SelectCarModelFragmentBinding) {
        edSearch.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounce typing, then reload from the first page
                searchJob?.cancel()
                // Each keystroke cancels the pending job, so the search runs only once the text
                // has stayed unchanged for one second.
                searchJob = lifecycleScope.launch {
                    delay(1000L)
                    // A new query restarts paging, otherwise the later page counter would carry
                    // over into the new result set.
                    viewModel.page = 1
                    viewModel.loadCarModels(brandId, viewModel.page, token, text?.toString() ?: "")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        btnClose.setOnClickListener(ActionClickListener(this@SelectCarModelFragment, 14))

        buttonConfirm.setOnClickListener(PaymentMethodClickListener(this@SelectCarModelFragment, 13))
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val intentList = requireActivity().intent
            .getStringArrayListExtra("EXTRA_SELECTED_MODEL")
        // Preselected ids from the caller replace any that the adapter already held.
        intentList?.let { saved ->
            adapter.apply {
                selectedIds.clear()
                selectedIds.addAll(saved)
            }
        }
        // When the extra is missing, toString() on null yields the text "null", and that is what
        // gets sent as the brand id.
        brandId = (requireActivity().intent?.extras?.getString(
            "EXTRA_SELECTED_BRAND"
        )).toString()
        (viewBinding as SelectCarModelFragmentBinding).recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            setLayoutManager(layoutManager)
            setNestedScrollingEnabled(false)
            adapter = this@SelectCarModelFragment.adapter
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL))
            // Paging is driven by scrolling; see LoadMoreScrollListener for the guard against
            // duplicate loads.
            addOnScrollListener(LoadMoreScrollListener(layoutManager, this@SelectCarModelFragment))
        }

        // The first load uses the view model's current page and an empty search text.
        viewModel.loadCarModels(brandId, viewModel.page, token, "")
    }

    override fun loadObservers(viewModel: BaseVM) = with(viewModel as SelectCarModelViewModel) {
        state.observe(viewLifecycleOwner, SheetStateObserver(this@SelectCarModelFragment, 25))
    }

    override fun onReExecute() {
    }
}
