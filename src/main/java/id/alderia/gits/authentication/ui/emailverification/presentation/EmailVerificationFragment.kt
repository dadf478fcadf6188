/*
 * Shows the email verification screen, resends the verification email and reacts when the user
 * changes the address. initInjector must run first, because it fills preference and the view model
 * factory that viewModelDelegate and bearerToken read. On first launch the fragment copies the
 * email argument into the view model, builds the description text and starts a resend with the
 * stored token. It also records the address in preferences with the verified flag set to false. A
 * new address comes back through the current back-stack entry's saved state under "change_email".
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModel
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import id.alderia.gits.authentication.ui.emailverification.data.service.EmailVerificationService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.EmailDataSource
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.authentication.databinding.EmailVerificationFragmentBinding
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.extensions.widget.setupSpannable
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class EmailVerificationFragment : BaseVMFragment(){

    /**
     * Set in initInjector; reading bearerToken before that throws because this lateinit property
     * is still uninitialized.
     */
    lateinit var preference: PreferenceStore

    private val viewModelDelegate: EmailVerificationVM by viewModels() { viewModelFactory}

    /**
     * This is a required fragment argument: if it is missing or is not a String, the first read
     * throws IllegalArgumentException.
     */
    private val email: String by lazy{
        arguments?.get("email") as? String ?: throw IllegalArgumentException("email")
    }

    val phoneNumber: String by lazy {
        arguments?.get("phoneNumber") as? String ?: throw IllegalArgumentException("phoneNumber")
    }

    /**
     * Lazy, so the token is read from preferences once per fragment instance; a token saved later
     * is not picked up.
     */
    val bearerToken by lazy{
        "Bearer ".plus(preference.get<String>("token"))
    }

    override fun createViewModel(): BaseVM = getViewModel()

    override fun getUiBinding(): ViewBinding {
        return EmailVerificationFragmentBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Builds the view model from the app's email verification service; the preferences are the
        // app's encrypted store, the one the sign-in screens write.
        val application = parentActivity.application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and always builds EmailVerificationVM, so the unchecked
        // cast only holds for that class.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EmailVerificationVM(application,
                CoroutineContextProvider(), EmailDataSource(createService(application, EmailVerificationService::class.java))) as T
        }
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun initUiListener() {
        val binding = viewBinding as EmailVerificationFragmentBinding

        binding.txtEmailVerificationReSend.setOnSingleClickListener {
            resendVerification(bearerToken)
        }

        binding.imgEmailVerificationBack.setOnSingleClickListener {
            onBackPressed()
        }

        binding.changeEmail.setOnSingleClickListener {
            // Only the phone number is passed on to the change-email dialog destination.
            val args = bundleOf("phoneNumber" to phoneNumber)
            controller?.navigate(chooseAlderia.id.gits.authentication.R.id.changeEmailDialogFragment,
                args)
        }
    }

    fun getViewModel() = viewModelDelegate

    override fun loadObservers(vm: BaseVM) {
        with(vm as EmailVerificationVM){
            this.resendState.observe(viewLifecycleOwner, EmailVerificationStateObserver(this@EmailVerificationFragment, 0))
            this.userCheckState.observe(viewLifecycleOwner, UserCheckObserver(this@EmailVerificationFragment))
            this.loginState.observe(viewLifecycleOwner, EmailVerificationStateObserver(this@EmailVerificationFragment, 1))
        }
    }

    fun resendVerification(bearerToken: String){
        with(getViewModel()){
            // The resend is marked as loading before the coroutine starts, so observers see the
            // pending state at once; the closure then runs on the provider's dispatcher.
            resendState.value = UIState.loading()
            viewModelScope.launch(contextProvider.dispatcher(), block = EmailVerificationVMPostResendEmailClosure(this, bearerToken))
        }
    }

    fun setupDescription(email: String){
        val word: SpannableStringBuilder = SpannableStringBuilder()
        word.append(getString(chooseAlderia.id.gits.authentication.R.string.email_verification_description))
        word.append("\n")
        // Kotlin evaluates arguments left to right, so word.length is read before append runs.
        // With "Abc\n" already present, the span runs from 4 to 4 plus the email's length, which
        // bolds only the email.
        word.setSpan(StyleSpan(Typeface.BOLD), word.length, word.append(email).length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        word.append("\n\n")
        word.append(getString(chooseAlderia.id.gits.authentication.R.string.email_verification_validity_description))
        // The same pattern bolds only the validity number here, and only the reverify text two
        // lines down.
        word.setSpan(StyleSpan(Typeface.BOLD), word.length, word.append(getString(chooseAlderia.id.gits.authentication.R.string.email_verification_validity_type_number)).length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        word.append(getString(chooseAlderia.id.gits.authentication.R.string.email_verification_validity_type))
        word.setSpan(StyleSpan(Typeface.BOLD), word.length, word.append(getString(chooseAlderia.id.gits.authentication.R.string.email_verification_reverify_type)).length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        word.append(getString(chooseAlderia.id.gits.authentication.R.string.email_verification_reverify_type2))

        (viewBinding as EmailVerificationFragmentBinding).txtEmailVerificationDesc.setupSpannable(SpannableString.valueOf(SpannedString(word)))
    }

    override fun onFirstLaunch(state: Bundle?, view: View) {
        with(getViewModel()){
            // The view model holds the current address, and it is replaced when a new one comes
            // back.
            email = this@EmailVerificationFragment.email

            setupDescription(email)

            resendVerification(bearerToken)

            // Each first launch stores the address and resets the verified flag to false.
            preference.apply {
                put(false, "is_email_verified")
                put(this@EmailVerificationFragment.email, "email")
            }

            // The !! throws if there is no current back-stack entry. This observer only swaps the
            // address in the view model; it neither redraws the description nor resends.
            findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData<String>("change_email").observe(viewLifecycleOwner) { newEmail ->
                if (newEmail != null) {
                    email = newEmail
                }
            }
        }
    }

    override fun onReExecute() {
        // If there is no controller or no current entry, nothing is observed.
        controller?.currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<String>("change_email").observe(viewLifecycleOwner){ newEmail ->
                if(newEmail != null){
                    getViewModel().email = newEmail
                    setupDescription(getViewModel().email)
                    resendVerification(bearerToken)
                    // Removing the key stops the same address from being delivered again and
                    // causing a second resend when the observer is registered anew.
                    handle.remove<String>("change_email")
                }
            }
        }
    }
}
