/*
 * Shows a rental booking's cart preview. initInjector builds the preference store and a view-model
 * factory. onFirstLaunch then asks the view model for the preview using a bearer token, the
 * booking number and the checkout category from the fragment arguments. loadObservers wraps the
 * response LiveData in a SheetStateObserver tagged 19, which calls back into onSheetState to
 * toggle progress and fill the text fields.
 */
package id.alderia.gits.payment.ui.previewcart.presentation

import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import preferences.EncryptedPreferencesFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartResponseV2
import id.alderia.gits.ui.util.UIState.Status
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.payment.databinding.PreviewCartBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import javax.inject.Inject
import prefs.PreferenceStore
import transaction.TransactionGateway

class PreviewCartFragment : BaseVMFragment(), SheetStateObserver.Owner {

    @Inject
    lateinit var preference: PreferenceStore

    override fun onReExecute() {
    }

    /**
     * The factory lambda reads viewModelFactory on first access, so initInjector must have set it
     * before createViewModel or loadObservers touch viewModel.
     */
    private val viewModel: PreviewCartVM by viewModels { viewModelFactory }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun loadObservers(viewModel: BaseVM) {
        // The tag 19 here is the kind that onSheetState is written for.
        this.viewModel.previewCartResponse.observe(viewLifecycleOwner, SheetStateObserver(this, 19))
    }

    /** Kind 19: the booking's cart detail, shown once it has loaded. */
    override fun onSheetState(kind: Int, value: Any?) {
        // A value that is not a UIState is ignored.
        val state = value as? UIState<*> ?: return
        if (state.status == Status.LOADING) return showProgress()
        hideProgress()
        // A finished state with no data or no result, error or not, shows the state's message in a
        // snackbar instead of filling fields.
        val result = (state.data as? PreviewCartResponseV2)?.result ?: return showSnackBar(state.message)
        (viewBinding as PreviewCartBinding).run {
            txtCarName.text = result.detailPrice?.carName
            txtStartDate.text = result.detailOrder?.dateStart
            txtEndDate.text = result.detailOrder?.dateEnd
            txtPickupTime.text = result.detailOrder?.timePickup
            txtPickupAddress.text = result.detailOrder?.locationPickup
            txtTypePackage.text = result.detailPackage?.packageType
            txtZone.text = result.detailPackage?.zoneName
            // toLongOrNull turns "15000" into 15000L, while a missing or non-numeric fee becomes
            // null before formatting.
            txtPickupFee.text = result.detailPrice?.deliveryFee?.toLongOrNull().toRupiahFormat()
            txtDeposit.text = result.detailPrice?.depositeFee?.toLongOrNull().toRupiahFormat()
            txtTotalPayment.text = result.detailPrice?.totalPrice?.toLongOrNull().toRupiahFormat()
        }
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun getUiBinding(): ViewBinding {
        return PreviewCartBinding.inflate(layoutInflater)
    }

    /**
     * This is computed once, on first use in onFirstLaunch, so a token stored later is not picked
     * up by this fragment.
     */
    private val token by lazy {
        "Bearer " + preference.get<String>("token")
    }

    private val bookingNo by lazy {
        // A missing or non-String argument throws on first access, which is the call in
        // onFirstLaunch.
        arguments?.get("booking_no") as? String ?: throw IllegalArgumentException("booking_no")
    }

    private val checkoutCategory by lazy {
        arguments?.get("checkout_category") as? String
            ?: throw IllegalArgumentException("checkout_category")
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewModel.getPreviewCartV2(token, bookingNo, checkoutCategory)
    }

    override fun initInjector() {
        // Injection assumes the parent activity is a PaymentActivity. Any other host fails the
        // cast before the preference store is set. A plain factory over the app's own classes
        // stands for the preview's component until the shared graph is in.
        val application = (getParentActivity() as PaymentActivity).application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and builds a PreviewCartVM for any request, so the
        // unchecked cast holds only for that class.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PreviewCartVM(application, CoroutineContextProvider(), TransactionGateway.create(application)) as T
        }
    }

    /**
     * The cast holds because getUiBinding inflates a PreviewCartBinding, and viewBinding must
     * already exist when this runs.
     */
    override fun initUiListener() {
        (viewBinding as PreviewCartBinding).toolbar.setNavigationOnClickListener(PaymentMethodClickListener(this, 1))
    }
}
