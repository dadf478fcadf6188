/*
 * Lets the user edit a saved bank account by filling the form from the navigation argument and
 * then chaining view-model calls whose results arrive through LiveData observers. Tapping Save
 * asks for the bank count. A successful count starts an account check, and a successful check
 * shows a confirmation dialog whose Save button opens the OTP screen. A successful edit result
 * then pops back and leaves a flag on the previous back-stack entry. Tapping the bank name loads
 * the master bank list, which is shown only when that tap set showBankList. The observers and the
 * listener objects given this fragment share accountData, bankCheck, showBankList and the cached
 * dialog.
 */
package id.alderia.gits.bankaccount.editbank

import preferences.EncryptedPreferencesFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import bankaccount.addbank.wiring.AddBankDependencies
import id.gits.core.base.BaseFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.bankaccount.BankAccountActivity
import id.alderia.gits.bankaccount.R
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSource
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import app.locale.BankRemoteSource
import id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
import id.alderia.gits.bankaccount.databinding.DialogDetailBankBinding
import id.alderia.gits.bankaccount.databinding.FragmentEditBankBinding
import id.alderia.gits.bankaccount.dialog.BankAlertDialog
import id.alderia.gits.bankaccount.dialog.ListBankBottomDialog
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.disableDefaultButtonText
import id.alderia.gits.extensions.widget.enableDefaultButtonText
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import otp.OtpContract
import prefs.PreferenceStore

class EditBankFragment: BaseFragment() {
    /**
     * Carries the account being edited, and onFirstLaunch reads bankAccount from it.
     */
    internal val navArgs: EditBankFragmentArgs by navArgs()
    /**
     * Read on first use, which is the Save tap, so a missing or non-String profile_name argument
     * throws IllegalArgumentException at that tap rather than at launch.
     */
    private val profileName by lazy {
        (arguments?.get("profile_name") as? String) ?: throw IllegalArgumentException("profile_name")
    }
    /**
     * The lambda reads viewModelFactory only on first access, so initInjector must have set it
     * before viewModel is first touched.
     */
    internal val viewModel: EditBankVM by viewModels {
        viewModelFactory
    }
    /**
     * Set only by the bank-name tap and cleared once the dialog is shown, so a list result that
     * arrives without a tap, such as one LiveData redelivers to a new observer, opens nothing.
     */
    internal var showBankList: Boolean = false
    /**
     * Set from navArgs in onFirstLaunch; it supplies bankId for the check and the bank name and
     * image for the dialog.
     */
    internal var accountData: BankAccountDataUI? = null
    /**
     * Holds the latest successful check result, whose account number and name the dialog shows.
     */
    internal var bankCheck: BankCheckData? = null

    /**
     * Builds one PreferenceStore and shares it among the data source, AddBankDependencies and the
     * view model. The cast throws ClassCastException if the host activity is not
     * BankAccountActivity.
     */
    override fun initInjector() {
        val application = (getParentActivity() as BankAccountActivity).application
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // Every create call returns a new EditBankVM whatever modelClass asks for, so this factory
        // fits only EditBankVM.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EditBankVM(
                application,
                CoroutineContextProvider(),
                AddBankDependencies(
                    AddBankDataSource(CoroutineContextProvider(), createService(application, AddBankService::class.java), BankRemoteSource(), preference),
                    preference
                ),
                preference
            ) as T
        }
    }

    // The OTP screen; its code comes back to EditBankConfirmListener, which sends the edit.
    private val bankPickerLauncher = registerForActivityResult(
        OtpContract(1),
        EditBankConfirmListener(this@EditBankFragment)
    )

    override fun getUiBinding(): ViewBinding = FragmentEditBankBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        with(getViewBinding() as FragmentEditBankBinding) {
            navArgs.bankAccount.let {
                //Render View Bank Data
                txtAccountName.setText(it.accountName)
                // bankName goes through toString(), so a null name is shown as the text null.
                txtBankName.setText(it.bankName.toString())
                eTBranchName.setText(it.branch)
                // The !! throws if the passed account has no account number.
                txtAccountNumber.setText(it.accountNumber!!)

                accountData = it
            }
        }

        viewModel.masterBankList.observe(
            viewLifecycleOwner, Observer {
                when (it.status) {
                    UIState.Status.LOADING -> showProgress()
                    UIState.Status.SUCCESS -> {
                        hideProgress()
                        val listBank: List<MBankData>? = it.data
                        if(listBank!=null){
                            if(showBankList){
                                val listBankDialog = ListBankBottomDialog()
                                var bundle = Bundle()
                                // The list is copied into an ArrayList so it can be stored as
                                // Serializable under the key bankList.
                                bundle.putSerializable("bankList", ArrayList(listBank));
                                listBankDialog.arguments = bundle;
                                //show dialog
                                listBankDialog.show(requireContext())
                                // The listener is assigned right after show, in the same
                                // main-thread pass, so it is in place before any selection can
                                // arrive.
                                listBankDialog.listener = BankSelectionListener(
                                    this@EditBankFragment
                                )

                                showBankList = false
                            }

                        }
                    }
                    // These three failures all hide progress and toast the message.
                    UIState.Status.ERROR, UIState.Status.TIMEOUT, UIState.Status.DISCONNECT -> {
                        hideProgress()
                        showToast(it.message)
                    }
                    else -> {}
                }
            })

        viewModel.bankCheckResult.observe(
            viewLifecycleOwner, Observer {
                when (it.status) {
                    UIState.Status.LOADING -> showProgress()
                    UIState.Status.SUCCESS -> {
                        hideProgress()
                        bankCheck = it.data
                        if (bankCheck != null) {
                            // The dialog and its binding are built only once and then reused, so
                            // later checks just rebind the same views.
                            if( alertDialog.isNull() ){

                                val dialogBuilder = AlertDialog.Builder(requireContext())
                                dialogBinding = DialogDetailBankBinding.inflate(layoutInflater)
                                val view = dialogBinding?.root

                                dialogBuilder.apply {
                                    setView(view)
                                    setCancelable(false)
                                }

                                // Create the AlertDialog
                                alertDialog = dialogBuilder.create()

                                // Swaps the default window background for transparent, so only the
                                // inflated layout is drawn.
                                alertDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            }

                            dialogBinding?.let { tmp ->
                                //Bind Dialog Data
                                tmp.txtBankName.text = accountData?.bankName
                                tmp.txtAccountNumber.text = bankCheck!!.accountNumber
                                tmp.txtAccountName.text = bankCheck!!.accountName
                                tmp.imgDialog.load(accountData?.bankImage)

                                tmp.btnCancel.setOnClickListener {
                                    if (alertDialog != null) (alertDialog as AlertDialog).dismiss()
                                }
                                // Reassigned on each check, so only the latest result is sent; the
                                // dialog is not dismissed here. Save asks for the OTP, with which
                                // EditBankConfirmListener sends the edit.
                                tmp.btnSave.setOnClickListener {
                                    // Because bankCheck is a field, this reads its value at tap
                                    // time, not at bind time.
                                    if (bankCheck != null) {
                                        bankPickerLauncher.launch(viewModel.getPhoneNumber().orEmpty())
                                    }
                                }
                            }
                            alertDialog!!.show()
                        }
                    }
                    UIState.Status.ERROR -> {
                        hideProgress()
                        showToast(it.message)
                    }
                    // Unlike the other observers, disconnect and timeout here open a
                    // BankAlertDialog tagged disconnected, whose dismiss callback does nothing.
                    UIState.Status.DISCONNECT, UIState.Status.TIMEOUT -> {
                        hideProgress()

                        BankAlertDialog.newInstance(2).also { disconnect ->
                            disconnect.listener = object : BankAlertDialog.DismissListener {
                                override fun onDismiss() {
                                    // Handle dismiss event here (optional)
                                }
                            }
                            disconnect.show(parentFragmentManager, "disconnected")
                        }
                    }
                    else -> {}
                }
            })


        viewModel.editBankResult.observe(
            viewLifecycleOwner, Observer {
                when (it.status) {
                    UIState.Status.LOADING -> showProgress()
                    UIState.Status.SUCCESS -> {
                        hideProgress()
                        showToast(resources.getString(R.string.ba_edit_bank_success))
                        // If controller is null, no flag is set and the screen does not pop,
                        // though the success toast is still shown.
                        this@EditBankFragment.controller?.let { navController ->
                            navController.previousBackStackEntry?.savedStateHandle?.set("callbak_bank", 1)
                            navController.popBackStack()
                        }
                    }
                    UIState.Status.ERROR, UIState.Status.TIMEOUT, UIState.Status.DISCONNECT -> {
                        hideProgress()
                        showToast(it.message)
                    }
                    else -> {}
                }
            })

        // The count result only gates the check: any success starts it, whatever data it carries.
        viewModel.bankCountState.observe(viewLifecycleOwner, {
            when (it.status) {
                UIState.Status.LOADING -> showProgress()
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    // bankId is asserted non-null, and the account number is read from the field
                    // at this moment, so an edit made after Save but before the count returns is
                    // the one checked.
                    viewModel.doCheckBankAccountV2(
                        bankId = accountData?.bankId!!,
                        accountNumber = (getViewBinding() as FragmentEditBankBinding).txtAccountNumber.text.toString()
                    )
                }
                UIState.Status.ERROR, UIState.Status.TIMEOUT, UIState.Status.DISCONNECT -> {
                    hideProgress()
                    showToast(it.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Null until the first successful check, and nothing in this class clears it afterwards.
     */
    internal var alertDialog: AlertDialog? = null
    /**
     * Inflated together with alertDialog and kept so that each new check result can rebind its
     * views.
     */
    private var dialogBinding: DialogDetailBankBinding? = null

    override fun onReExecute() {
        //do nothing
    }

    override fun initUiListener() {
        with((getViewBinding() as FragmentEditBankBinding)) {

            txtBankName.setOnClickListener {
                showBankList = true
                viewModel.getMasterBankV2()
            }

            btnSave.setOnClickListener {
                // Starts the chain; the check, dialog and OTP steps all follow from the observers
                // set up in onFirstLaunch.
                viewModel.getBankCount(profileName)
            }

            // Attach a TextWatcher to the EditText
            eTBranchName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No action needed here
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No action needed here
                }

                override fun afterTextChanged(s: Editable?) {
                    // Check if the EditText is empty, disable the button if empty, enable if not empty
                    updateSaveButton()
                }
            })

            txtAccountNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No action needed here
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No action needed here
                }

                override fun afterTextChanged(s: Editable?) {
                    // Check if the EditText is empty, disable the button if empty, enable if not empty
                    updateSaveButton()
                }
            })

            // Sets the starting state from whatever the fields hold now, without waiting for an
            // edit.
            updateSaveButton()

        }
    }

    /**
     * Enables Save only when the account number, bank name and branch are all non-empty. For
     * example, branch "Main" with both other fields filled enables it, and clearing branch to ""
     * disables it.
     */
    internal fun updateSaveButton() {
        if ((getViewBinding() as FragmentEditBankBinding).txtAccountNumber.text.isNotEmpty() &&
            (getViewBinding() as FragmentEditBankBinding).txtBankName.text.isNotEmpty() &&
            (getViewBinding() as FragmentEditBankBinding).eTBranchName.text.isNotEmpty()) {
            // EditText is not empty, enable the save button
            (getViewBinding() as FragmentEditBankBinding).btnSave.enableDefaultButtonText(2131231846)
        } else {
            // EditText is empty, disable the save button
            (getViewBinding() as FragmentEditBankBinding).btnSave.disableDefaultButtonText(2131231848)
        }
    }

    override fun initMenu(): Int {
        return 0
    }
}
