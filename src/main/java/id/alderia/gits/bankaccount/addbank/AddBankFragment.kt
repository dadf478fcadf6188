/*
 * Hosts the screen for adding a bank account, where the user picks a bank, enters an account and
 * branch number, checks the account, confirms its details and verifies an OTP before the account
 * is created. Control moves through view-model LiveData observers in a fixed order: the Add button
 * requests an OTP with state 0, and that success runs the account check. The check result fills a
 * detail dialog whose Save stores the checked name and requests an OTP with state 1. That success
 * launches the OTP screen, and its token reaches onOTPVerified, which creates the account.
 * Creation success finishes the activity with RESULT_OK.
 */
package id.alderia.gits.bankaccount.addbank

import preferences.EncryptedPreferencesFactory
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.locale.BankRemoteSource
import bankaccount.addbank.wiring.AddBankDependencies
import com.bumptech.glide.Glide
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSource
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import id.alderia.gits.network.createService
import otp.OtpContract
import prefs.PreferenceStore
import id.gits.core.base.BaseFragment
import id.alderia.gits.bankaccount.BankAccountActivity
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.databinding.DialogDetailBankBinding
import id.alderia.gits.bankaccount.databinding.FragmentAddBankBinding
import id.alderia.gits.bankaccount.dialog.BankAlertDialog
import id.alderia.gits.bankaccount.dialog.ListBankBottomDialog
import id.alderia.gits.extensions.isNull
import utils.showToast
import id.alderia.gits.extensions.widget.disableDefaultButtonText
import id.alderia.gits.extensions.widget.enableDefaultButtonText
import id.alderia.gits.ui.util.UIState

class AddBankFragment : BaseFragment() {

	/**
	 * The delegate reads viewModelFactory only when viewModel is first used, so initInjector must
	 * assign the factory before any observer or click touches viewModel.
	 */
	val viewModel: AddBankVM by viewModels { viewModelFactory }

	/**
	 * Read lazily, so a missing "phone" argument throws IllegalArgumentException only at first
	 * use, on the Add button, the Save button or the OTP launch, not when the fragment is created.
	 */
	private val phone by lazy {
		arguments?.getString("phone") ?: throw IllegalArgumentException("phone")
	}
	private val profileName by lazy {
		arguments?.getString("profile_name") ?: throw IllegalArgumentException("profile_name")
	}

	/**
	 * The dialog and its binding are created together on the first check result and reused, so a
	 * later check refills the same dialog. Cancel clears both so the next check builds a new one.
	 */
	var alertDialog: AlertDialog? = null
	private var dialogBinding: DialogDetailBankBinding? = null
	/**
	 * Gates the bank list sheet in the masterBankList observer. The sheet opens only while this is
	 * true.
	 */
	var bankListPending = false
	internal var selectedBank: BankAccountDataUI? = null
	/**
	 * Written only by the detail dialog's Save button and read in onOTPVerified. Reading it before
	 * Save has run throws UninitializedPropertyAccessException.
	 */
	private lateinit var accountNameViaCheck: String

	/**
	 * Registered in a property initializer, because AndroidX allows result launchers to be
	 * registered only before the fragment is started.
	 */
	private val otpLauncher = registerForActivityResult(
		OtpContract(1),
		::onOTPVerified
	)

	override fun getUiBinding(): ViewBinding {
		return FragmentAddBankBinding.inflate(layoutInflater)
	}

	override fun initInjector() {
		val application = (requireActivity() as BankAccountActivity).application
		// A single PreferenceStore instance is passed to both the data source and
		// AddBankDependencies, so both share the same encrypted preferences.
		val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
		// The factory ignores modelClass and always builds an AddBankVM, so it is only correct for
		// requests of that type.
		viewModelFactory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T = AddBankVM(
				application,
				CoroutineContextProvider(),
				AddBankDependencies(
					AddBankDataSource(CoroutineContextProvider(), createService(application, AddBankService::class.java), BankRemoteSource(), preference),
					preference
				)
			) as T
		}
	}

	override fun initUiListener() {
		with(viewBinding as FragmentAddBankBinding) {
			txtBankName.setOnClickListener(AddBankClickListener(this@AddBankFragment, 0))
			btnAddBank.setOnClickListener {
				// State 0 marks this as the first OTP request. Its success leads to the account
				// check, not the OTP screen.
				viewModel.requestOTP(phone, state = 0)
			}
			// The account and branch fields recheck the button on every edit. The bank name
			// changes only through bank selection, which calls updateButtonState itself.
			txtAccountNumber.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) = updateButtonState()
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			})
			txtBranchName.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) = updateButtonState()
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			})
		}
	}

	override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
		viewModel.masterBankList.observe(viewLifecycleOwner) { state ->
			when (state.status) {
				UIState.Status.LOADING -> showProgress()
				UIState.Status.SUCCESS -> {
					hideProgress()
					val bankList = state.data
					// Clearing the flag below means a later SUCCESS delivered to this observer,
					// for example after the view is recreated, does not reopen the sheet.
					if (bankList != null && bankListPending) {
						val dialog = ListBankBottomDialog.newInstance(ArrayList(bankList))
						dialog.show(requireContext())
						dialog.listener = object : ListBankBottomDialog.BankSelectListener {
							override fun onBankSelected(bank: MBankData) {
								with(viewBinding as FragmentAddBankBinding) {
									txtBankName.text = bank.name
									selectedBank = BankAccountDataUI(
										bankId = bank.bankId,
										bankName = bank.name,
										bankImage = bank.image
									)
									// Picking a bank re-evaluates the button, so it is enabled
									// when all three fields are filled.
									updateButtonState()
								}
							}
						}
						bankListPending = false
					}
				}

				UIState.Status.ERROR, UIState.Status.TIMEOUT, UIState.Status.DISCONNECT -> {
					hideProgress()
					requireContext().showToast(state.message)
				}
				else -> {}
			}
		}

		viewModel.bankCheckResult.observe(viewLifecycleOwner) { state ->
			when (state.status) {
				UIState.Status.LOADING -> showProgress()
				UIState.Status.SUCCESS -> {
					hideProgress()
					state.data?.let { data ->
						if (alertDialog.isNull()) {
							val builder = AlertDialog.Builder(requireContext())
							dialogBinding = DialogDetailBankBinding.inflate(layoutInflater)
							builder.setView(dialogBinding?.root)
							builder.setCancelable(false)
							val dialog = builder.create()
							// Clears the window's default background so only the inflated layout's
							// own drawing shows.
							dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
							alertDialog = dialog
						}

						dialogBinding?.let {
							with(it) {
								txtBankName.text = selectedBank?.bankName
								txtAccountNumber.text = data.accountNumber
								txtAccountName.text = data.accountName
								Glide.with(imgDialog).load(selectedBank?.bankImage).into(imgDialog)
								btnCancel.setOnClickListener {
									alertDialog?.dismiss()
									dialogBinding = null
									alertDialog = null
								}

								btnSave.setOnClickListener {
									// Keeps the checked name instead of any typed value, because
									// onOTPVerified sends this name when the account is created.
									accountNameViaCheck = data.accountName.orEmpty()
									viewModel.requestOTP(phone, state = 1)
								}
							}
						}
						// At this point alertDialog is non-null, since the block above creates it
						// whenever none is held.
						alertDialog!!.show()
					}
				}

				UIState.Status.ERROR -> {
					hideProgress()
					requireContext().showToast(state.message)
				}
				// For the check only, a lost connection or timeout shows an alert dialog instead
				// of a toast, and dismissing it does nothing further.
				UIState.Status.DISCONNECT, UIState.Status.TIMEOUT -> {
					hideProgress()
					val dialog = BankAlertDialog.newInstance(type = 2)
					dialog.listener = object : BankAlertDialog.DismissListener {
						override fun onDismiss() {}
					}
					dialog.show(parentFragmentManager, "disconnected")
				}

				else -> {}
			}
		}

		viewModel.createBankResult.observe(viewLifecycleOwner) { state ->
			when (state.status) {
				UIState.Status.LOADING -> showProgress()
				UIState.Status.SUCCESS -> {
					hideProgress()
					val dialog = BankAlertDialog.newInstance(type = 0)
					dialog.listener = object : BankAlertDialog.DismissListener {
						override fun onDismiss() {
							// Only once the success dialog is dismissed does the activity report
							// RESULT_OK and close.
							requireActivity().setResult(Activity.RESULT_OK)
							requireActivity().finish()
						}
					}
					dialog.show(parentFragmentManager, AddBankFragment::class.java.name)
				}
				UIState.Status.ERROR, UIState.Status.TIMEOUT, UIState.Status.DISCONNECT -> {
					hideProgress()
					requireContext().showToast(state.message)
				}
				else -> {}
			}
		}

		viewModel.otpResult.observe(viewLifecycleOwner) { state ->
			when (state.status) {
				UIState.Status.LOADING -> showProgress()
				UIState.Status.SUCCESS -> {
					hideProgress()
					// The second request (Save in the detail dialog) opens the OTP screen, whose
					// code onOTPVerified adds the account with.
					if (state.data == 1) {
						otpLauncher.launch(phone)
						return@observe
					}
					// Any other value, such as the 0 from the Add button, runs the check with the
					// selected bank's id and the account number as currently typed. This relies on
					// a bank having been picked from the list.
					val bankId = selectedBank?.bankId!!
					viewModel.checkBankAccount(
						bankId,
						(viewBinding as FragmentAddBankBinding).txtAccountNumber.text.toString()
					)
				}
				UIState.Status.ERROR, UIState.Status.TIMEOUT, UIState.Status.DISCONNECT -> {
					hideProgress()
					requireContext().showToast(state.message)
				}
				else -> {}
			}
		}
	}

	override fun initMenu(): Int {
		return 0
	}

	override fun onReExecute() {
	}

	/**
	 * A null token or no selected bank leads to no request. Otherwise the account and branch
	 * numbers are read again from the fields at this moment, not at check time.
	 */
	private fun onOTPVerified(token: String?) {
		token?.let {
			selectedBank?.let { bank ->
				viewModel.doCreateBankAccountV2(
					accountNameViaCheck,
					(viewBinding as FragmentAddBankBinding).txtAccountNumber.text.toString(),
					bank.bankId!!,
					(viewBinding as FragmentAddBankBinding).txtBranchName.text.toString(),
					phone,
					it
				)
			}
		}
	}

	// The numbers are the enabled and disabled button background drawables.
	internal fun updateButtonState() = with (viewBinding as FragmentAddBankBinding) {
		// The button is enabled only when all three fields are non-empty. For example, account
		// "123", bank "X" and an empty branch leave it disabled.
		if (txtAccountNumber.text.toString().isNotEmpty() &&
			txtBankName.text.isNotEmpty() &&
			txtBranchName.text.toString().isNotEmpty()
		) {
			(viewBinding as FragmentAddBankBinding).btnAddBank.enableDefaultButtonText(2131231846)
		} else {
			(viewBinding as FragmentAddBankBinding).btnAddBank.disableDefaultButtonText(2131231848)
		}
	}
}
