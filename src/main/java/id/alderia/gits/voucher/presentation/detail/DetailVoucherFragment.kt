package id.alderia.gits.voucher.presentation.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import appcontext.ContextProviderFactory
import app.bankaccount.di.AppModule
import core.CoreModule
import core.CoreProviderFactory
import dependency.DependencyProvider
import domain.UseCaseFactory
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.belsalor.ui.maps.SwitchingProvider
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.R
import id.alderia.gits.voucher.databinding.FragmentDetailVoucherBinding
import id.alderia.gits.voucher.presentation.VoucherVM
import dagger.internal.DoubleCheck
import inject.MapFactory
import preferences.EncryptedPreferencesFactory
import storage.PreferenceFactory
import viewmodel.VoucherProviderFactory

class DetailVoucherFragment : BaseVMFragment<DetailVoucherVM>() {

    private val viewModel: DetailVoucherVM by viewModels { viewModelFactory }

    override fun createViewModel(): DetailVoucherVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentDetailVoucherBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Casts the parent to DetailVoucherActivity, so this fragment only works when hosted
        // there; any other host throws ClassCastException.
        val application = (getParentActivity() as DetailVoucherActivity).application
        // Wires the providers of both voucher view models by hand
        val appModule = AppModule(application)
        val coreModule = CoreModule()
        val contextProvider = DoubleCheck.provider(ContextProviderFactory(appModule, 0))
        val coroutineContextProvider = CoreProviderFactory(coreModule, 0)
        val serviceSourceProvider = DoubleCheck.provider(ContextProviderFactory(appModule, 1))
        val serviceProvider = DoubleCheck.provider(DependencyProvider(appModule, serviceSourceProvider, 28))
        val useCaseProvider = UseCaseFactory(serviceProvider, 6)
        val encryptedPreferencesFactory = EncryptedPreferencesFactory(coreModule, contextProvider, 1)
        val preferenceProvider = PreferenceFactory(encryptedPreferencesFactory, 1)
        // DoubleCheck makes each view model provider hand back one shared instance for the life of
        // this injector.
        val voucherVMProvider = DoubleCheck.provider(
            VoucherProviderFactory(contextProvider, coroutineContextProvider, useCaseProvider, preferenceProvider, 8)
        )
        val detailVoucherVMProvider = DoubleCheck.provider(
            SwitchingProvider(contextProvider, coroutineContextProvider, useCaseProvider, preferenceProvider, 11)
        )
        // The map is sized for exactly the two view model classes put below; the factory can only
        // build classes that are keys here.
        val viewModelProviders = MapFactory.MapFactoryBuilder<Class<out ViewModel>, ViewModel>(2)
        viewModelProviders.put(VoucherVM::class.java, voucherVMProvider)
        viewModelProviders.put(DetailVoucherVM::class.java, detailVoucherVMProvider)
        // Must run before the viewModels delegate is first read, because the delegate resolves
        // viewModelFactory lazily on first access.
        viewModelFactory = inject.ViewModelFactories.create(viewModelProviders.build()) as ViewModelProvider.Factory
    }

    override fun loadObservers(viewModel: DetailVoucherVM) {
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    val data = it.data
                    // A success with no data leaves the screen unchanged, and the copy button
                    // stays without a listener.
                    if (data!=null) {
                        (viewBinding as FragmentDetailVoucherBinding).apply {
                            contentVoucher.txtVoucherCodeValue.text = data.response.code
                            // The copy listener is attached only after a code has arrived, so
                            // copying never reads an empty code field.
                            contentVoucher.layoutCopy.setOnClickListener(VoucherClickListener(this@DetailVoucherFragment, 1))
                        }
                    }
                }
                UIState.Status.LOADING -> {}
                UIState.Status.ERROR -> {
                    handleError(it)
                }
            }
        })
    }

    override fun initUiListener() {

    }
    /**
     * Copies whatever text the code field currently shows; if the clipboard service is
     * unavailable, nothing is copied but the toast still appears.
     */
    fun copyVoucherCode() {
        val clipboard: ClipboardManager? =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", (viewBinding as FragmentDetailVoucherBinding).contentVoucher.txtVoucherCodeValue.text)
        clipboard?.setPrimaryClip(clip)
        showToast(getString(R.string.toast_copy_voucher_detail_voucher))
    }
    override fun initMenu(): Int {
        return 0
    }
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val bundle: Bundle? = requireActivity().intent?.extras
        // A missing extra yields the string "null" through toString(), and that string is sent as
        // the id.
        val id = bundle?.getString("EXTRA_VOUCHER_ID").toString()
        viewModel.apply {
            // Loading is set before the request so the observer sees a state change even if the
            // call returns quickly.
            uiState.value = UIState.loading()
            getVoucherDetailV2(id)
        }
        (viewBinding as FragmentDetailVoucherBinding).backButton.setOnClickListener(VoucherClickListener(this, 0))
    }
    override fun onReExecute() {

    }


}
