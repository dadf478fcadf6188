/*
 * Sign-in screen for a returning user. It greets the user by the name kept in the preference
 * store, and opens the system biometric prompt when the device has a secure lock screen. Otherwise
 * the user can leave through the back stack. initInjector builds the preference store and the
 * view-model factory, and the view model, listeners and onAction all read them. onFirstLaunch
 * builds the terms and privacy text with underlined, clickable ranges and then sets up the prompt.
 * Profile results from otpState come back through onAction, which saves the profile fields and
 * starts the dashboard in a fresh task.
 */
package id.alderia.gits.authentication.ui.login.presentation

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.LoginFragmentBinding
import id.alderia.gits.authentication.ui.login.data.service.LoginService
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.extensions.addOnClick
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.extensions.widget.setupSpannable
import java.util.concurrent.Executor
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.mapper.ProfileMapper
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import usecase.LoginUseCaseImpl
import prefs.PreferenceStore as AppPreferences

/**
 * LoginFragment
 *
 * Handle Login view layout
 */

class LoginFragment : BaseVMFragment(), ActionObserver.Owner {

	//region Properties, Variables, etc..
	val viewModelDelegate = viewModels<LoginViewModel> { viewModelFactory }
	/**
	 * The viewModels delegate is lazy, so viewModelFactory must already be set by initInjector
	 * when this is first called.
	 */
	override fun createViewModel(): BaseVM = viewModelDelegate.value

	/**
	 * Both are set only in setupBiometric; the login button's click handler reads them.
	 */
	private lateinit var biometricPrompt: BiometricPrompt
	private lateinit var promptInfo: BiometricPrompt.PromptInfo

	/**
	 * Assigned by hand in initInjector rather than by injection, so reading it earlier throws.
	 */
	@Inject
	lateinit var preference: AppPreferences

	override fun getUiBinding(): LoginFragmentBinding = LoginFragmentBinding.inflate(layoutInflater)

	override fun initInjector() {
		// The graph class DaggerLoginComponent is in no file: a plain factory over the app's login
		// service and encrypted preferences, the store the sign-in screens write.
		val application = (getParentActivity() as AuthenticationActivity).application
		preference = AppPreferences(EncryptedPreferencesFactory.create(null, application))
		// Ignores modelClass and always builds a LoginViewModel, so the cast holds only when that
		// class is asked for.
		viewModelFactory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(application, CoroutineContextProvider(),
				LoginUseCaseImpl(createService(application, LoginService::class.java)), preference) as T
		}
	}

	override fun initUiListener() {
		(viewBinding as LoginFragmentBinding).apply {
			// The name stored under "name" is the one onAction saves after a successful profile
			// load.
			val name = preference.get<String>("name")

			tvHai.text = "Hai,  $name"
			btnLoginUser.text =
				getString(R.string.login_lanjut_sebagai, name)
			btnLoginUser.setOnSingleClickListener {
				val keyguardManager: KeyguardManager

				keyguardManager =
					requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
				// True only when the lock screen has a PIN, pattern or password; the prompt allows
				// that credential as a fallback, so it needs one set.
				if (keyguardManager.isDeviceSecure) {
					// Relies on setupBiometric from onFirstLaunch having run; otherwise the
					// lateinit fields throw.
					biometricPrompt.authenticate(promptInfo)
				} else {
					showToast(getString(R.string.login_belum_ada_metode_autentikasi))
				}
			}
			btnLoginAnonymous.setOnSingleClickListener {
				// Does nothing when controller is null.
				controller?.popBackStack()
			}
		}
	}

	override fun loadObservers(viewModel: BaseVM) {
		with(viewModelDelegate.value) {
			loginState.observe(viewLifecycleOwner, LoginStateObserver(this@LoginFragment))
			// otpState results go through ActionObserver with kind 4, the kind that onAction
			// handles.
			otpState.observe(viewLifecycleOwner, ActionObserver(this@LoginFragment, 4))
		}
	}

	override fun onFirstLaunch(saveInstance: Bundle?, view: View) {
		val spannable: SpannableString

		//region Variables
		// Handle clickable text
		val navigateToCommonActivity = { typeDisplay : String -> (requireActivity() as AuthenticationActivity).navigationModule(
			"id.alderia.gits",
			"dashboard.ui.profile.ui.settings.CommonActivity",
			false,
			0,
		) {
			putExtra("type", typeDisplay)
		} }
		val termsAndConditionsStart: Int
		val termsAndConditionsEnd: Int
		val privacyPolicyStart: Int
		val privacyPolicyEnd: Int
		//endregion

		val builder =
			SpannableStringBuilder().apply {
				append(getString(R.string.login_faq) + " ")
				// The start argument `length` is read before the append inside the end argument
				// runs, so the span covers exactly the appended text.
				setSpan(
					UnderlineSpan(),
					length,
					append(getString(R.string.login_faq_tnc)).length,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				)
				append(" " + getString(R.string.login_faq_dan) + " ")
				setSpan(
					UnderlineSpan(),
					length,
					append(getString(R.string.login_faq_privacy)).length,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				)
			}

		spannable = SpannableString.valueOf(SpannedString(builder))

		// These offsets follow the builder's layout. With faq 10, tnc 8, dan 3 and privacy 6
		// chars, terms covers 11–19 and privacy 24–30; the +2 accounts for the spaces around
		// "dan".
		termsAndConditionsStart = getString(R.string.login_faq).length + 1
		termsAndConditionsEnd = getString(R.string.login_faq_tnc).length + termsAndConditionsStart
		privacyPolicyStart = getString(R.string.login_faq_dan).length + termsAndConditionsEnd + 2
		privacyPolicyEnd = getString(R.string.login_faq_privacy).length + privacyPolicyStart

		spannable.addOnClick(termsAndConditionsStart, termsAndConditionsEnd) {
			navigateToCommonActivity.invoke("tnc")
		}

		spannable.addOnClick(privacyPolicyStart, privacyPolicyEnd) {
			navigateToCommonActivity.invoke("pnp")
		}

		(viewBinding as LoginFragmentBinding).apply {
			//create tnc and pnp clickable text
			txtLoginFaq.setupSpannable(spannable)
		}

		setupBiometric()
	}

	override fun onReExecute() {
	}

	/** ActionObserver kind 4: the signed-in profile is saved, then the dashboard replaces sign-in. */
	override fun onAction(kind: Int, value: Any?) {
		// Only LOADING and SUCCESS are matched; every other status hides progress and shows the
		// state's message.
		val state = value as UIState<ProfileMapper>
		when (state.status) {
			UIState.Status.LOADING -> showProgress()
			UIState.Status.SUCCESS -> {
				hideProgress()
				// A success with no data still hides progress, but stores nothing and stays on
				// this screen.
				val profile = state.data ?: return
				// The verified flag is passed as null when profileVerified is missing.
				preference.put(profile.profileVerified?.isEmailVerified, "is_email_verified")
				preference.put(profile.userId, "user_id")
				preference.put(profile.name, "name")
				// These four keys are written before the dashboard starts; the greeting on this
				// screen reads "name".
				preference.put(profile.isSmartLogin, "is_smart_login")
				(requireActivity() as AuthenticationActivity).navigationModule("id.alderia.gits", "dashboard.ui.main.DashboardActivity",
					true, 0, LoginFragmentLoadObserversLambdaLambdaInlinedNavigationModuleDefaultClosure12x11x1())
			}
			else -> {
				hideProgress()
				showToast(state.message)
			}
		}
	}

	override fun initMenu(): Int = 0

	//endregion

	//region Biometric setup
	private fun setupBiometric() {
		val executor: Executor

		// The main executor delivers the prompt callbacks on the UI thread.
		executor = ContextCompat.getMainExecutor(requireContext())
		biometricPrompt = BiometricPrompt(
			this,
			executor,
			LoginBiometricCallback(this)
		)

		// Because device credentials are allowed, no negative button is set; the builder does not
		// accept both.
		promptInfo = BiometricPrompt.PromptInfo.Builder()
			.setTitle(getString(R.string.login_otentikasi_biometrik))
			.setSubtitle(getString(R.string.login_otentikasi_biometrik_description))
			.setDeviceCredentialAllowed(true)
			.build()
	}
	//endregion
}
