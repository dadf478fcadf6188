/*
 * Shows the user's bank accounts in a list and routes the add, edit, delete and make-primary
 * actions. onViewCreated reads the phone and profile name from the host activity's intent, wires
 * the list adapter, and observes four LiveData streams on the view model that drive the progress
 * indicator, visibility and toasts. Adding and confirmed deletion go through the OTP launcher
 * first, and its callback acts on pendingAction and selectedAccount. A successful make-primary
 * reloads the list and sets pendingCancelOrder, so the next successful list load can submit a
 * cancel-order request. initInjector must run before viewModel is first read.
 */
package id.alderia.gits.bankaccount.accountlist

import preferences.EncryptedPreferencesFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import otp.OtpContract
import id.alderia.gits.extensions.orDefault
import android.content.Context
import androidx.lifecycle.ViewModel
import prefs.PreferenceStore
import usecase.BankAccountUseCase
import usecase.RefundUseCase
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.service.RefundService
import id.alderia.gits.bankaccount.accountlist.data.service.BankAccountService
import id.alderia.gits.network.createService

import id.gits.core.base.BaseFragment
import id.alderia.gits.bankaccount.BankAccountActivity
import id.alderia.gits.bankaccount.R
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.bankaccount.databinding.DialogDeleteBankAccountBinding
import id.alderia.gits.bankaccount.databinding.FragmentBankAccountListBinding
import id.alderia.gits.extensions.isNull
import utils.showToast
import id.alderia.gits.ui.util.UIState

class BankAccountListFragment : BaseFragment() {

    /**
     * Created lazily from viewModelFactory, so the factory assigned in initInjector must exist
     * before the first access.
     */
    private val viewModel: BankAccountVM by viewModels { viewModelFactory }

    /**
     * Empty until replaced by the "phone" intent extra; it is the OTP launcher input and a
     * navigation argument.
     */
    internal var phone: String = ""
    /**
     * Set only from the "profile_name" intent extra, and it must be set before either navigation
     * method reads it.
     */
    private lateinit var profileName: String
    private lateinit var bankAccountListItemAdapter: BankAccountListAdapter
    /**
     * Built on the first delete tap and then reused for later deletes.
     */
    internal var dialog: AlertDialog? = null
    /**
     * The row last tapped for edit or delete; the OTP callback reads it once a token arrives.
     */
    private var selectedAccount: BankAccountDataUI? = null
    /**
     * One of "add", "edit" or "delete"; it decides what the OTP callback does with a returned
     * token.
     */
    private var pendingAction: String = ""
    /**
     * Set after a successful make-primary and consumed by the next SUCCESS in the accountList
     * observer.
     */
    private var pendingCancelOrder: Boolean = false

    private lateinit var dialogDeleteBankAccountBinding: DialogDeleteBankAccountBinding

    /**
     * A null token means the OTP step was not completed, so nothing runs. With "delete", the
     * account id must be non-null, or the !! throws.
     */
    internal val otpLauncher = registerForActivityResult(OtpContract(1)) { token ->
        if (token != null) {
            when (pendingAction) {
                "edit" -> selectedAccount?.let { navigateToEditAccount(it) }
                "add" -> navigateToAddAccount()
                "delete" -> selectedAccount?.let {
                    // The id is stored on the view model before the delete request, together with
                    // the phone and OTP token.
                    viewModel.selectedBankAccount = it.id!!
                    viewModel.requestDeleteAccountV2(phone, token)
                }
            }
        }
    }

    override fun initInjector() {
        // Builds BankAccountVM from the app's services; it must be assigned before the viewModel
        // delegate is first read, since the delegate resolves viewModelFactory lazily.
        val application = (requireActivity() as BankAccountActivity).application
        // One preference store instance is shared by the view model and the bank account
        // repository.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BankAccountVM(
                application,
                CoroutineContextProvider(),
                preference,
                BankAccountUseCase(BankAccountUseCase.Repository(createService(application, BankAccountService::class.java), preference)),
                RefundUseCase(createService(application, RefundService::class.java))
            ) as T
        }
    }

    override fun getUiBinding(): ViewBinding =
        FragmentBankAccountListBinding.inflate(layoutInflater)

    /**
     * The add button only records the action and asks for OTP; navigation to the add screen
     * happens in the OTP callback.
     */
    override fun initUiListener() {
        (getViewBinding() as FragmentBankAccountListBinding).btnAddBank.setOnClickListener {
            pendingAction = "add"
            otpLauncher.launch(phone)
        }
    }

    internal fun navigateToAddAccount() {
        // Passes the phone and profile name on to the phone registration destination.
        findNavController().navigate(R.id.nav_register_with_phone, bundleOf("phone" to phone, "profile_name" to profileName))
    }

    private fun navigateToEditAccount(bankAccountDataUI: BankAccountDataUI) {
        getController()?.navigate(
            BankAccountListFragmentDirections.actionBankAccountListFragmentToBankAccountDetailFragment(bankAccountDataUI, profileName)
        )
    }

    /**
     * Reloads the list only when the current back-stack entry carries arguments; their contents
     * are not read.
     */
    override fun onReExecute() {
        getController()?.currentBackStackEntry?.arguments?.let {
            viewModel.requestAccountListV2()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each extra replaces the field only when present, so phone keeps its empty default
        // otherwise.
        requireActivity().intent.getStringExtra("phone")?.let { phone = it }
        requireActivity().intent.getStringExtra("profile_name")?.let { profileName = it }
        val binding = getViewBinding() as FragmentBankAccountListBinding
        binding.recyclerViewBank.apply {
            layoutManager = LinearLayoutManager(context)
            // One listener serves every row and branches on the id of the clicked view.
            bankAccountListItemAdapter = BankAccountListAdapter(listener = { data, idView ->
                when (idView) {
                    // Tapping the card opens the detail screen directly, without OTP, although it
                    // still records the action and row.
                    R.id.cv_container -> {
                        pendingAction = "edit"
                        selectedAccount = data
                        navigateToEditAccount(data)
                    }
                    R.id.text_delete -> {
                        pendingAction = "delete"
                        selectedAccount = data
                        // The dialog and its button listeners are set up once; because the OTP
                        // callback reads selectedAccount later, a reused dialog deletes the most
                        // recently tapped row.
                        if (dialog.isNull()) {
                            val builder = AlertDialog.Builder(requireContext())
                            dialogDeleteBankAccountBinding =
                                DialogDeleteBankAccountBinding.inflate(layoutInflater)

                            builder.setView(dialogDeleteBankAccountBinding.root)
                            builder.setCancelable(true)
                            dialog = builder.create()
                            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialogDeleteBankAccountBinding.btnNo.setOnClickListener {
                                dialog?.dismiss()
                            }

                            // The Yes button does not close the dialog; it is dismissed when
                            // deleteResult reports SUCCESS.
                            dialogDeleteBankAccountBinding.btnYes.setOnClickListener {
                                pendingAction = "delete"
                                otpLauncher.launch(phone)
                            }

                        }
                        dialog!!.show()
                    }
                    R.id.text_primary -> {
                        // Making an account primary needs no OTP; the row's id must be non-null.
                        viewModel.requestMakePrimaryAccountV2(data.id!!)
                    }
                }
            })
            adapter = bankAccountListItemAdapter
        }

        viewModel.accountList.observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState.status) {
                UIState.Status.LOADING -> showProgress()
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    // Null data leaves the views as they are. An empty list hides the RecyclerView
                    // and does not resubmit the adapter.
                    uiState.data?.let { data ->
                        if (data.isEmpty()) {
                            (getViewBinding() as FragmentBankAccountListBinding).recyclerViewBank.visibility = View.GONE
                            (getViewBinding() as FragmentBankAccountListBinding).containerNotFound.visibility = View.VISIBLE
                        } else if (data.isNotEmpty()) {
                            (getViewBinding() as FragmentBankAccountListBinding).recyclerViewBank.visibility = View.VISIBLE
                            (getViewBinding() as FragmentBankAccountListBinding).containerNotFound.visibility = View.GONE
                            // compareBy on a Boolean orders false before true, so unverified
                            // accounts come first, e.g. [verified, unverified] is shown as
                            // [unverified, verified].
                            bankAccountListItemAdapter.submitList(data.sortedWith(compareBy { it.isVerified }))
                        }
                    }

                    // Handle pending cancel order
                    if (pendingCancelOrder) {
                        // A cancel order is sent only when the activity was started with
                        // is_cancel_order true; either way the flag is cleared at the end of this
                        // block.
                        if (requireActivity().intent.getBooleanExtra("is_cancel_order", false)) {
                            val reasonName = requireActivity().intent.getStringExtra("reason_name")
                            // Takes the primary account from the list just delivered; with no
                            // primary account the id falls back to "".
                            val bankAccountId = viewModel.accountList.value?.data?.find { it.isPrimary == true }?.id
                            val bookingNo = requireActivity().intent.getStringExtra("booking_no")
                            val orderId = requireActivity().intent.getStringExtra("order_id")
                            val call: HashMap<String, Any> = HashMap()
                            call["reason_name"] = reasonName.orDefault("")
                            call["bank_account_id"] = bankAccountId.orDefault("")
                            call["booking_no"] = bookingNo.orDefault("")
                            // order_id is added only when the extra exists, while the other keys
                            // default to "".
                            orderId?.let { call["order_id"] = it }
                            viewModel.cancelOrder(call)
                        }
                        pendingCancelOrder = false
                    }
                }
                // A failed list load shows the message and leaves this screen.
                UIState.Status.ERROR, UIState.Status.DISCONNECT -> {
                    hideProgress()
                    requireContext().showToast(uiState.message)
                    getController()?.popBackStack()
                }
                else -> {
                    hideProgress()
                }
            }
        })

        viewModel.makePrimaryResult.observe(viewLifecycleOwner, Observer<UIState<String>> {
            when (it.status) {
                UIState.Status.LOADING -> showProgress()
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    // The reload's result reaches the accountList observer, which then sees
                    // pendingCancelOrder as true and sends the cancel order.
                    viewModel.requestAccountListV2()
                    pendingCancelOrder = true
                }
                UIState.Status.ERROR, UIState.Status.DISCONNECT -> {
                    hideProgress()
                    requireContext().showToast(it.message)
                }
                else -> {
                    hideProgress()
                }
            }
        })

        viewModel.deleteResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                UIState.Status.LOADING -> showProgress()
                UIState.Status.SUCCESS ->  {
                    hideProgress()
                    dialog?.dismiss()
                    // After a delete, the list is reloaded and the returned data string ("" when
                    // null) is appended to the activity's bankAccounts list.
                    viewModel.requestAccountListV2()
                    (activity as BankAccountActivity).bankAccounts.add(it.data ?: "")
                }
                UIState.Status.ERROR, UIState.Status.DISCONNECT -> {
                    hideProgress()
                    requireContext().showToast(it.message)
                }
                else -> {
                    hideProgress()
                }
            }
        })

        // Cancel-order results are handled by a separate observer object that receives this
        // fragment.
        viewModel.cancelOrderResult.observe(
            viewLifecycleOwner,
            Observer(BankAccountListFragmentObserveViewModelClosure1x4(this))
        )
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
    }

    companion object
}
