/*
 * Runs the refund request screen. On first launch it reads the booking or transaction from the
 * activity intent and the order details from the fragment arguments, then asks the view model for
 * the reasons, the master bank list and the user profile. Each result comes back through an
 * observer in loadObservers: reasons become sheet choices, and the bank list and profile each end
 * in updateBankInfo. Picking a bank goes through an activity-result launcher, whose callback
 * reloads the profile so that the new primary bank arrives through the same observer. The view
 * model is built by refundVMFactory, which initInjector installs.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import contract.BankResultContract
import utils.StringUtils.valueOrDefault
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.orZero
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.DialogConfirmationRefundBinding
import id.alderia.gits.mybooking.databinding.DialogSuccessRefundBinding
import id.alderia.gits.mybooking.databinding.FragmentRequestRefundBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.widget.show
import java.util.Locale
import app.locale.BankRemoteSource
import bankaccount.addbank.wiring.AddBankDependencies
import id.alderia.gits.api.model.ReasonResponse
import id.alderia.gits.api.service.RefundService
import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSource
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.data.profile.repository.ProfileRepositoryImpl
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.createService
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.gits.core.helper.coroutine.CoroutineContextProvider
import refund.RefundRepository
import utils.StringUtils

class RequestRefundFragment : BaseVMFragment() {

    var confirmationDialog: AlertDialog? = null
    /**
     * lateinit: reading this before the dialog is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmationBinding: DialogConfirmationRefundBinding
    var successDialog: AlertDialog? = null
    lateinit var dialogSuccessRefundBinding: DialogSuccessRefundBinding


    var reason: String = ""
    /**
     * Set only from the profile observer. When null, updateBankInfo changes nothing and the bank
     * picker is launched with an empty name.
     */
    var bankPrimary: UserProfileResponseV2.UserProfile.BankPrimary? = null
    /**
     * Only the bank list observer adds to this; entries are never removed. updateBankInfo takes
     * the first entry whose name matches.
     */
    val bankList = arrayListOf<MBankData>()

    // Reload the profile so the newly chosen bank is shown
    private fun onBankResult(it: String) {
        refundViewModel.fetchProfileData()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The input is the current primary bank name.
     */
    val resultLauncher = registerForActivityResult(BankResultContract(0), ::onBankResult)
    /**
     * Starts as true, but onFirstLaunch overwrites it whenever arguments exist, and getBoolean
     * gives false for a missing "is_refund" key.
     */
    var isRefund: Boolean? = true
    /**
     * Stays null unless the arguments carry "status_order". It gates both the bank info and the
     * credit card note.
     */
    var statusOrder: StatusOrder? = null
    var orderId: String? = null
    var isCreditCard = false

    /**
     * The lazy delegate uses viewModelFactory on first access, so initInjector must set the
     * factory before refundViewModel is read.
     */
    private val viewModelDelegate = viewModels<RefundVM> { viewModelFactory }
    val refundViewModel get() = viewModelDelegate.value

    override fun createViewModel(): BaseVM {
        return refundViewModel
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentRequestRefundBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MyBookingActivity.
        val activity = getParentActivity() as MyBookingActivity
        // A plain factory over the app's own classes until the shared graph (MultiRoleHolder) is in.
        viewModelFactory = refundVMFactory(activity.application)
    }

    override fun initUiListener() {
        with(binding) {
            backNav.setOnClickListener {
                activity?.finish()
            }

            inputReasonRequestRefund.setOnClickListener {
                RefundOptionListener(0, this@RequestRefundFragment, this).onClick(it)
            }

            // The bank field and the change-bank text both open the same picker.
            inputBankMethode.setOnClickListener {
                navigateToBankList()
            }
            textChangeBank.setOnClickListener {
                navigateToBankList()
            }
            // Builds the confirmation dialog once, then shows it; its Yes sends the request.
            donePayButton.setOnClickListener(RequestRefundConfirmListener(this@RequestRefundFragment, 4))
        }
    }

    /**
     * Casts viewBinding on every access, so it is valid only while the fragment's view exists.
     */
    private val binding get() = viewBinding as FragmentRequestRefundBinding

    /**
     * Called from both the bank list and profile observers because their results can arrive in
     * either order. The name is written as soon as a primary bank exists, but the logo loads only
     * once the list is non-empty. A missing match gives a null image, which is replaced by the
     * default before Glide loads it, with bg_shape as the placeholder. For any other order status
     * the views are left untouched.
     */
    fun updateBankInfo() {
        if (statusOrder == StatusOrder.WAITING_OWNER_APPROVAL) {
            bankPrimary?.let {
                binding.itemBankName.text = it.name
                if (bankList.isNotEmpty()) {
                    val image = bankList.find { data ->
                        data.name == it.name
                    }?.image
                    Glide.with(requireContext())
                        .load(valueOrDefault(image, ""))
                        .placeholder(R.drawable.bg_shape)
                        .into(binding.itemImgBank)
                }
            }

        }
    }

    private fun navigateToBankList() {
        // A null primary bank sends an empty name.
        resultLauncher.launch(bankPrimary?.name.orEmpty())
    }

    override fun loadObservers(viewModel: BaseVM) {
        val refundVM = viewModel as RefundVM
        refundVM.cancelOrderState.observe(viewLifecycleOwner, RequestRefundObserver(this, 0))
        // VerificationSheetStateObserver's refund-reason branch (its last kind) stands for this.
        refundVM.reasonState.observe(viewLifecycleOwner) { onReasonState(it) }
        refundVM.bankListState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.SUCCESS -> {
                    // A null data payload adds nothing, but updateBankInfo still runs.
                    state.data?.let { bankList.addAll(it) }
                    updateBankInfo()
                }
                else -> Unit
            }
        }

        refundVM.userProfileState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.SUCCESS -> {
                    // A success without data clears bankPrimary. updateBankInfo then skips, so the
                    // previously shown bank stays on screen.
                    bankPrimary = state.data?.bankPrimary
                    updateBankInfo()
                }
                else -> Unit
            }
        }
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, rootView: View) {
        // The safe cast yields null when the extra is absent or of another type, and then the view
        // model is not touched.
        val intentTransaction = requireActivity().intent?.extras?.getSerializable("transaction") as? Transaction
        val intentMyBooking = requireActivity().intent?.extras?.getParcelable<MyBookingListResponse.MyBookingData>("data")

        intentMyBooking?.let {
            // Stored in the view model so that navigateToMyBookingDetail can read it later.
            refundViewModel.myBookingDataEvent.value = it
        }
        intentTransaction?.let {
            refundViewModel.transactionState.value = UIState.success(it)
        }
        arguments?.let {
            // The status comes from its string id through StatusOrder.fromId.
            it.getString("status_order")?.let { str ->
                statusOrder = StatusOrder.fromId(str)
            }
        }

        arguments?.let {
            it.getString("order_id")?.let { str ->
                orderId = str
            }
        }

        arguments?.let {
            isRefund = it.getBoolean("is_refund")
        }

        arguments?.let {
            isCreditCard = it.getBoolean("is_credit_card")
        }

        // The note is only ever shown here, never hidden, so in every other case the layout's
        // default visibility applies.
        if (isCreditCard && statusOrder == StatusOrder.WAITING_OWNER_APPROVAL) {
            binding.txtRefundCc.show()
        }


        // The stored language falls back to the device language; codes pass through lowercased,
        // with the legacy "in" mapped to "id".
        val language = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("Locale.Helper.Selected.Language", Locale.getDefault().language)?.lowercase()?.let { if (it == "in") "id" else it }
        language?.let {
            refundViewModel.getReason(it)
        }

        // These two requests run independently; their results reach the observers in whatever
        // order they finish.
        refundViewModel.getMasterBankV2()
        refundViewModel.fetchProfileData()

    }

    /**
     * Does nothing when no booking data was stored. belsaLor takes priority over carRental, and if
     * neither is set nothing happens. Both branches reopen MyBookingActivity.
     */
    fun navigateToMyBookingDetail() {
        val data = refundViewModel.myBookingDataEvent.value ?: return

        val isBelsaLor = data.belsaLor.isNotNull()
        if (isBelsaLor) {
            val status = StatusOrder.fromId(valueOrDefault(data.orderStatus, ""))
            (requireActivity() as AppCompatActivity).navigationModule("id.alderia.gits", "mybooking.ui.main.MyBookingActivity", false, 0) {
                // NEW_TASK together with CLEAR_TASK discards the current task, so Back does not
                // return to the refund screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("data", data)
                putExtra("status", status)
            }
        } else if (data.carRental.isNotNull()) {
            // Only the booking number, feature, total and status are filled in. orZero turns a
            // missing total into zero before the conversion to Int.
            val transaction = Transaction(
                valueOrDefault(data.bookingNo, ""),
                valueOrDefault(data.feature, ""),
                data.totalPayment.orZero().toInt(),
                valueOrDefault(data.orderStatus, ""),
                "",
                "",
                "",
                "",
                null,
                null,
            )
            (requireActivity() as AppCompatActivity).navigationModule("id.alderia.gits", "mybooking.ui.main.MyBookingActivity", false, 0) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("transaction", transaction)
                putExtra("data", data)
            }
        }
    }

    override fun onReExecute() {
    }

    /** The refund reasons as they load: each reason becomes a choice of the reason sheet. */
    fun onReasonState(state: UIState<*>) {
        when (state.status) {
            UIState.Status.SUCCESS -> {
                (state.data as ReasonResponse?)?.result?.forEach { data ->
                    refundViewModel.selectedItems.add(StringUtils.orDefault(data, ""))
                }
                hideProgress()
            }
            UIState.Status.LOADING -> showProgress()
            else -> {
                hideProgress()
                showToast(state.message)
            }
        }
    }
}

/** Builds [RefundVM] over the refund, profile and bank services. */
internal fun refundVMFactory(application: android.app.Application) = object : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Every call builds a new preference store, and the profile repository, bank source, use
        // case and RefundVM all share that one instance.
        val preference = prefs.PreferenceStore(preferences.EncryptedPreferencesFactory.create(null, application))
        val profile = ProfileRepositoryImpl(createService(application, ProfileService::class.java), preference)
        val banks = AddBankDataSource(CoroutineContextProvider(), createService(application, AddBankService::class.java), BankRemoteSource(), preference)
        // The result is always a RefundVM, whatever modelClass was asked for, which is why the
        // unchecked cast is suppressed.
        return RefundVM(application, CoroutineContextProvider(), RefundRepository(createService(application, RefundService::class.java)), preference,
            UserProfileUseCase(profile, profile, preference), AddBankDependencies(banks, preference)) as T
    }
}
