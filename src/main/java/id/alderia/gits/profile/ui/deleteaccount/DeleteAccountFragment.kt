/*
 * Runs account deletion through a view model shared with the host activity. It reads the account
 * type from the arguments, loads the reasons, and shows the steps in a pager that only the view
 * model's selected index can move. Once the terms are checked, it launches OTP verification; a
 * non-null code is stored on the deletion request, and the request is posted. The deletion state
 * then drives a progress indicator, a toast, or a success dialog whose confirmation clears local
 * data, signs out, and opens authentication in a fresh task.
 */
package id.alderia.gits.profile.ui.deleteaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import contract.OtpVerificationContract
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.firebase.initFirebaseAuth
import id.alderia.gits.firebase.signOutFacebook
import id.alderia.gits.firebase.signOutGoogle
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.FragmentDeleteAccountBinding
import id.alderia.gits.profile.domain.model.AccountType
import id.alderia.gits.ui.util.UIState.Status.LOADING
import id.alderia.gits.ui.util.UIState.Status.SUCCESS
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import id.alderia.gits.profile.di.profileViewModelFactory

class DeleteAccountFragment : BaseVMFragment() {

    /**
     * Scoped to the activity, so other fragments there that use the same scope get this same
     * instance. The factory lambda is read on first access, so initInjector must set
     * viewModelFactory before then.
     */
    private val viewModelDelegate = activityViewModels<DeleteAccountViewModel> { viewModelFactory }

    /**
     * Lazy, so the adapter is built from the child fragment manager only when initUiListener first
     * attaches it.
     */
    private val pagerAdapter by lazy {
        DeleteAccountPagerAdapter(childFm, lifecycle)
    }

    val accountViewModel: DeleteAccountViewModel
        get() = viewModelDelegate.value

    /**
     * Registered as a property so registration happens during fragment creation, as
     * registerForActivityResult requires. A null result changes nothing; otherwise the code is
     * stored before posting so the request carries it.
     */
    private val otpLauncher = registerForActivityResult(OtpVerificationContract(1)) {
        if (it != null) {
            accountViewModel.deleteAccountPost.otp = it
            accountViewModel.postDeleteAccount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressedCallback(this))
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        accountViewModel.getReasonList()

        val accountType = arguments?.getString("account_type") ?: ""
        val eType = AccountType.fromValue(accountType)

        // Stored on the shared view model so later steps can read the parsed type.
        accountViewModel.accountType = eType
    }

    override fun initInjector() {
        // A plain factory over the profile use case stands for app.dispatch.MultiRoleHolder(11).
        viewModelFactory = profileViewModelFactory(requireActivity().applicationContext)
    }

    override fun getUiBinding(): ViewBinding = FragmentDeleteAccountBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = accountViewModel

    override fun initMenu(): Int = 0

    override fun initUiListener() {
        (viewBinding as FragmentDeleteAccountBinding).backNav.setOnClickListener {
            requireActivity().onBackPressed()
        }
        (viewBinding as FragmentDeleteAccountBinding).viewPager.apply {
            adapter = pagerAdapter
            // Swiping is off, so pages change only when selectedIndex emits.
            isUserInputEnabled = false
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as DeleteAccountViewModel).apply {
            selectedIndex.observe(viewLifecycleOwner) {
                (viewBinding as FragmentDeleteAccountBinding).viewPager.setCurrentItem(it, true)
            }
            termsChecked.observe(viewLifecycleOwner) {
                // Only true starts verification; an emitted false does nothing.
                if (it) {
                    otpLauncher.launch("$userId%account_deletion")
                }
            }
            deleteState.observe(viewLifecycleOwner) {
                when (it.status) {
                    SUCCESS -> {
                        hideProgress()
                        // A success whose data isn't true only hides progress and shows nothing
                        // else.
                        if (it.data == true) {

                            val informationDialogFragment = InformationDialogFragment.newInstance(
                                title = getString(R.string.delete_account_success_title),
                                message = getString(R.string.delete_account_success_description),
                                buttonOkText = getString(R.string.general_ok),
                                illustration = R.drawable.ic_successful_dialog
                            )
                            // The sign-out and navigation steps are passed to clearLocalData as a
                            // block, so they run only when that call invokes it.
                            informationDialogFragment.callback = {
                                clearLocalData {
                                    AnalyticsTracker.onLogout(informationDialogFragment.requireContext())
                                    initFirebaseAuth()
                                    signOutGoogle(informationDialogFragment.requireActivity())
                                    signOutFacebook()
                                    (informationDialogFragment.requireActivity() as AppCompatActivity).navigationModule(
                                        "id.alderia.gits",
                                        "authentication.ui.main.AuthenticationActivity",
                                        true,
                                        0
                                    ) {
                                        // Combined with CLEAR_TASK, any existing task is cleared,
                                        // so back can't return to screens of the deleted account.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                }
                            }
                            // Guards against stacking a second dialog if the success state is
                            // delivered again.
                            informationDialogFragment.showIfNotShown(parentFm)
                        }
                    }
                    LOADING -> {
                        showProgress()
                    }
                    else -> {
                        // Any other status hides progress and shows the state's message as a
                        // toast.
                        hideProgress()
                        showToast(it.message)
                    }
                }
            }
        }
    }

    /**
     * Nothing is re-run here.
     */
    override fun onReExecute() {
        // Unimplemented
    }
}
