/*
 * Shows one voucher's code. On first launch it reads the voucher id from the host activity's
 * intent, sets uiState to loading and asks DetailVoucherVM to fetch the detail. The observer on
 * uiState then writes the returned code into the layout and wires the copy action. Clicks go
 * through VoucherClickListener, which calls back into onBackPressed or copyVoucherCode. Error
 * states are shown as a toast with the state's message.
 */
package id.alderia.gits.voucher.presentation.detail

import preferences.EncryptedPreferencesFactory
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
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.network.createService
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.R
import id.alderia.gits.voucher.databinding.FragmentDetailVoucherBinding
import id.alderia.gits.voucher.data.service.VoucherService
import prefs.PreferenceStore
import usecase.TravelDataSource

class DetailVoucherFragment : BaseVMFragment() {

    private val viewModel: DetailVoucherVM by viewModels { viewModelFactory }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentDetailVoucherBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The cast throws if the parent activity is not a DetailVoucherActivity.
        val application = (getParentActivity() as DetailVoucherActivity).application
        // Builds DetailVoucherVM from the app's voucher service; it must be set before the
        // viewModels delegate is first read, since the delegate resolves viewModelFactory lazily.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DetailVoucherVM(
                application,
                CoroutineContextProvider(),
                TravelDataSource(createService(application, VoucherService::class.java)),
                preference
            ) as T
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as DetailVoucherVM).uiState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    val data = it.data
                    // A success with a null body leaves the screen unchanged.
                    if (data!=null) {
                        (viewBinding as FragmentDetailVoucherBinding).apply {
                            // A null result or null code sets the text to null, so the view shows
                            // nothing.
                            contentVoucher.txtVoucherCodeValue.text = data.result?.code
                            // This code attaches the copy listener only after a successful load,
                            // so before that a tap on copy does nothing.
                            contentVoucher.txtCopyVoucherCode.setOnClickListener(VoucherClickListener(this@DetailVoucherFragment, 1))
                        }
                    }
                }
                // onFirstLaunch sets the loading state, but no loading UI is shown for it here.
                UIState.Status.LOADING -> {}
                UIState.Status.ERROR -> {
                    handleError(it)
                }
                else -> {}
            }
        })
    }

    private fun handleError(state: UIState<*>) = showToast(state.message)

    override fun initUiListener() {

    }
    /**
     * Copies whatever text the code view shows at the time of the tap. If the clipboard service is
     * null, nothing is copied, but the toast still appears.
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
        // toString() on a null String? gives the text "null". With no bundle or no extra, "null"
        // is the id sent to the service.
        val id = bundle?.getString("EXTRA_VOUCHER_ID").toString()
        viewModel.apply {
            // Loading is posted before the request is launched, so observers see it before the
            // result.
            uiState.value = UIState.loading()
            getVoucherDetailV2(id)
        }
        (viewBinding as FragmentDetailVoucherBinding).backButton.setOnClickListener(VoucherClickListener(this, 0))
    }
    override fun onReExecute() {

    }


}
