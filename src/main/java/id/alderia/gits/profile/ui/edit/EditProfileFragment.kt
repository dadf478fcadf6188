/*
 * Builds and runs the edit-profile screen. The view model's factory is set in onCreate. The view
 * then asks the view model to set up its fields and turns each primary, secondary and bank field
 * id into an EditProfileSection inside its own container. Action clicks are routed by field id to
 * a gender sheet, a date picker, or activity-result launchers. Email and phone changes take two
 * steps: a non-null result from the first launcher starts a second one, whose result updates the
 * field. Loading and save state from the view model drive the refresh indicator, toasts and
 * navigating up.
 */
package id.alderia.gits.profile.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import id.alderia.gits.extensions.navigationModule
import contracts.AccountResultContract
import contracts.OtpResultContract
import id.alderia.gits.extensions.args
import id.alderia.gits.extensions.showToast
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.FragmentEditProfileBinding
import id.alderia.gits.profile.di.profileViewModelFactory
import id.alderia.gits.profile.ui.dialog.SheetOptionFragment
import id.alderia.gits.ui.component.DatePickerHelper
import id.alderia.gits.ui.util.UIState
import utils.StringUtils

/**
 * Suppresses the warning for the casts of fieldItems to a HashMap of LiveData in the three section
 * lists.
 */
@Suppress("UNCHECKED_CAST")
class EditProfileFragment : Fragment() {

    /**
     * Assigned in onCreate, and it must be set before viewModel is first read, because the
     * viewModels delegate asks for the factory on first access.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated on first access, which needs an attached context. The same binding and root are
     * kept for the fragment's whole life, so onCreateView returns the same views if it runs again.
     */
    private val viewBindingLazy =
        lazy { FragmentEditProfileBinding.inflate(LayoutInflater.from(requireContext())) }

    private val binding get() = viewBindingLazy.value

    private val viewModelDelegate by viewModels<EditProfileVM> { viewModelFactory }

    val viewModel get() = viewModelDelegate

    private val profileName: String? by args("profile_name")

    /**
     * Built on first read, which is the loop in onViewCreated after setupFields. Each id in
     * primaryFieldIds must have an entry in fieldItems, or the !! throws. The same holds for the
     * two lists below, each with its own container.
     */
    private val profileSection: List<EditProfileSection> by lazy {
        viewModel.primaryFieldIds.map { sectionId ->
            EditProfileSection(
                sectionId,
                this,
                binding.containerProfile,
                (viewModel.fieldItems as HashMap<Int, LiveData<EditProfileItemEntity>>)[sectionId]!!
            )
        }
    }

    private val accountSection: List<EditProfileSection> by lazy {
        viewModel.secondaryFieldIds.map { sectionId ->
            EditProfileSection(
                sectionId,
                this,
                binding.containerAccount,
                (viewModel.fieldItems as HashMap<Int, LiveData<EditProfileItemEntity>>)[sectionId]!!
            )
        }
    }

    private val paymentInfoSection: List<EditProfileSection> by lazy {
        viewModel.bankFieldIds.map { sectionId ->
            EditProfileSection(
                sectionId,
                this,
                binding.containerPayment,
                (viewModel.fieldItems as HashMap<Int, LiveData<EditProfileItemEntity>>)[sectionId]!!
            )
        }
    }

    /**
     * Searches only the primary-field sections and returns null when none has that sectionType.
     */
    fun findSection(id: Int): EditProfileSection? =
        profileSection.firstOrNull { it.sectionType == id }

    companion object {
        /**
         * Both the spinner and the swipe gesture follow loading: true shows the indicator and
         * enables the layout, while false hides and disables it.
         */
        private fun setLoadingState(fragment: EditProfileFragment, loading: Boolean) {
            fragment.binding.refreshLayout.isRefreshing = loading
            fragment.binding.refreshLayout.isEnabled = loading
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any viewModel access, which happens no earlier than onViewCreated.
        viewModelFactory = profileViewModelFactory(requireActivity().applicationContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the loop below first reads the lazy section lists.
        viewModel.setupFields(requireContext())
        // PaymentMethodClickListener kind 5
        binding.toolbar.setNavigationOnClickListener { onNavigateBack() }
        // Observed with the fragment itself as lifecycle owner, while saveState below uses the
        // view's lifecycle.
        viewModel.isLoading.observe(this) { loading ->
            setLoadingState(this, loading)
        }
        (profileSection + accountSection + paymentInfoSection).forEach { section ->
            val sectionView = section.binding.root
            // Removing the view first keeps it from being added to this container twice, since
            // addView throws for a child that already has a parent.
            section.container.run {
                removeView(sectionView)
                addView(section.binding.root)
            }
            // MultiActionClickListener kind 2 and app.listeners.ClickHandler kind 28
            section.binding.actionPrimary.setOnClickListener { section.onAction(it, ::onClickPrimaryAction) }
            section.binding.actionSecondary.setOnClickListener { section.onAction(it, EditProfileFragmentOnViewCreatedClosure3x2(this)) }
        }

        viewModel.saveState.observe(viewLifecycleOwner) {
            // SUCCESS and the three failure statuses all end by navigating up, and failures show
            // the message first. Any status not listed leaves the screen as it is.
            when (it.status) {
                UIState.Status.LOADING -> setLoadingState(this, true)
                UIState.Status.SUCCESS -> {
                    setLoadingState(this, false)
                    findNavController().navigateUp()
                }

                UIState.Status.TIMEOUT,
                UIState.Status.DISCONNECT,
                UIState.Status.ERROR -> {
                    setLoadingState(this, false)
                    showToast(it.message)
                    findNavController().navigateUp()
                }

                else -> Unit
            }
        }
    }

    // sectionId is the id of the field whose primary action was clicked
    private fun onClickPrimaryAction(v: View, sectionId: Int) {
        // Any id without a branch here is ignored.
        when (sectionId) {
            3 -> {
                showGenderSheet()
            }
            4 -> {
                showDatePicker()
            }
            7 -> {
                launchChangeEmail()
            }
            6 -> {
                launchChangePhone()
            }
            9 -> {
                launchBankSelection()
            }
        }
    }

    // The secondary action of a field does what its primary action does.
    fun onClickSecondaryAction(v: View, sectionId: Int) = onClickPrimaryAction(v, sectionId)

    /**
     * Each launch helper needs a non-empty phone number and otherwise only shows a toast. Here the
     * phone number and the profile_name argument are joined with #, so phone 123 gives 123#<name>.
     */
    private fun launchBankSelection() {
            if (viewModel.phoneNumber.isNotEmpty()) {
                val phone = viewModel.phoneNumber + "#" + profileName
                bankLauncher.launch(phone)
            } else {
                showToast("Unable to get phone number!!!")
            }
        }

    private fun launchChangeEmail() {
            if (viewModel.phoneNumber.isNotEmpty()) {
                // Phone 123 gives 123%change_email. A non-null result then starts the second step
                // in changeEmailLauncher.
                val phone = viewModel.phoneNumber + "%change_email"
                changeEmailLauncher.launch(phone)
            } else {
                showToast("Unable to get phone number!!!")
            }
        }

    private fun launchChangePhone() {
            if (viewModel.phoneNumber.isNotEmpty()) {
                // Phone 123 gives 123%change_phone. A non-null result then starts oldOtpLauncher
                // with the bare phone number.
                val phone = viewModel.phoneNumber + "%change_phone"
                changePhoneLauncher.launch(phone)
            } else {
                showToast("Unable to get phone number!!!")
            }
        }

    private fun showDatePicker() {
            DatePickerHelper(requireContext(), true).apply {
                val currentMillis = System.currentTimeMillis()
                // Capping maxDate at the current time keeps future dates from being chosen. The
                // picked date goes to DateSelectionListener.
                dialog.datePicker.maxDate = currentMillis
            }.show(DateSelectionListener(this))
        }

    private fun showGenderSheet() {
            // Three capitalized options. The first two and the title read resources through
            // context?. and so may get null, while the third uses requireContext.
            val lists = arrayListOf(
                StringUtils.capitalize(context?.resources?.getString(R.string.gender_male), ""),
                StringUtils.capitalize(context?.resources?.getString(R.string.gender_female), ""),
                StringUtils.capitalize(requireContext().resources.getString(R.string.gender_undefined), "")
            )

            val title = StringUtils.capitalize(context?.resources?.getString(R.string.gender), "")
            // Preselects the current value of field 3, or an empty string when that field is
            // missing.
            val genderSelected = viewModel.getFieldItem(3)?.data.orEmpty()
            val sheet = SheetOptionFragment { content ->
                viewModel.birthdayChanged = true
                // If field 3 is missing when a choice arrives, nothing is posted.
                viewModel.getFieldItem(3)?.also {
                    viewModel.postFieldItem(3, it.copy(data = content))
                }
            }.apply {
                // The title, the options and the current choice are passed as arguments under
                // these keys.
                arguments = Bundle().apply {
                    putString("SheetOptionFragment.TITLE", title)
                    putStringArrayList("SheetOptionFragment.CONTENT", lists)
                    putString("SheetOptionFragment.SELECTED", genderSelected)
                }
            }

            // Shown through childFragmentManager, so the sheet is attached to this fragment rather
            // than to the activity.
            sheet.show(childFragmentManager, "service")
        }

    /** The toolbar's back (moved from PaymentMethodClickListener kind 5). */
    fun onNavigateBack() {
        // Goes through the activity's back handling, the same path the system back button takes.
        requireActivity().onBackPressed()
    }

    /**
     * The verified new email (moved from ResultCallbackAdapter's edit profile case): a null result
     * does nothing; field 7 is updated only if it exists, but the sign-in screen opens whenever
     * the result is non-null.
     */
    fun onEmailOtpResult(result: String?) {
        result?.let {
            // The copy keeps every other property of field 7 and replaces only data.
            viewModel.getFieldItem(7)?.copy(data = it)?.let { item -> viewModel.postFieldItem(7, item) }
            (requireActivity() as AppCompatActivity).navigationModule(
                "id.alderia.gits",
                "authentication.ui.main.AuthenticationActivity",
                true,
                0,
                EditProfileFragmentLauncherLambdaLambdaInlinedNavigationModuleDefaultClosure2x1x1(it, this)
            )
        }
    }

    /**
     * The verified new phone number (moved from splash.ResultCallback kind 3): field 6 and the
     * stored name are updated only when that field exists; fields are rebuilt either way.
     */
    fun onPhoneOtpResult(result: String?) {
        if (result == null) return
        viewModel.getFieldItem(6)?.let { fieldItem ->
            viewModel.postFieldItem(6, fieldItem.copy(data = result))
            viewModel.useCase.repository.updateName(result)
        }
        viewModel.setupFields(requireContext())
    }

    /**
     * Every launcher is registered in a property initializer, during construction, which the
     * Activity Result API requires before the fragment is created.
     */
    private val otpLauncher =
        registerForActivityResult(OtpResultContract(0)) { onEmailOtpResult(it) } // ResultCallbackAdapter kind 1

    /**
     * Second step of the phone change, started from changePhoneLauncher with the bare phone
     * number.
     */
    private val oldOtpLauncher =
        registerForActivityResult(AccountResultContract(1)) { onPhoneOtpResult(it) } // splash.ResultCallback kind 3

    /**
     * Fields are rebuilt whatever result comes back.
     */
    private val bankLauncher =
        registerForActivityResult(AccountResultContract(0)) {
            viewModel.setupFields(requireContext())
        }

    private val changePhoneLauncher =
        registerForActivityResult(OtpResultContract(1)) {
            // A null result ends the flow with no message. Otherwise the phone number is checked
            // again before the second step.
            if (it != null) {
                if (viewModel.phoneNumber.isNotEmpty()) {
                    val phone = viewModel.phoneNumber
                    oldOtpLauncher.launch(phone)
                } else {
                    showToast("Unable to get phone number!!!")
                }
            }
        }

    private val changeEmailLauncher =
        registerForActivityResult(OtpResultContract(1)) {
            if (it != null) {
                if (viewModel.phoneNumber.isNotEmpty()) {
                    // Phone 123 and result abc give 123$abc as the input for the second step.
                    val email = viewModel.phoneNumber + "$" + it
                    otpLauncher.launch(email)
                } else {
                    showToast("Unable to get phone number!!!")
                }
            }
        }
}
