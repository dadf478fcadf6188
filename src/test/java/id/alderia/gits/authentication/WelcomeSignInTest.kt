/*
 * Drives the sign-in screen's view models under Robolectric against a live HTTP backend, with one
 * shared preference store, use case and WelcomeVM per test instance. Each test sends a login
 * request, polls the view model's LiveData through settled until it leaves LOADING, and asserts on
 * the token or the error it carries. The consent test depends on order: log in, save the returned
 * access token into the shared preferences, approve consent through DataConsentVM, then log in
 * again with a fresh WelcomeVM.
 */
package id.alderia.gits.authentication

import android.os.Looper
import androidx.lifecycle.LiveData
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.authentication.ui.welcome.data.model.request.PostLoginRequest
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService
import id.alderia.gits.authentication.ui.welcome.presentation.DataConsentVM
import id.alderia.gits.authentication.ui.welcome.presentation.WelcomeVM
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import start.HostKeyStore
import usecase.WelcomeUseCase

/** Phone sign-in's calls as the sign-in screen's view models make them, against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class WelcomeSignInTest {
    /**
     * Kotlin runs init blocks and property initializers in source order, so placing this block
     * first makes the install happen before any service below is created.
     */
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same store is handed to WelcomeVM and DataConsentVM, so a token saved after login is
     * visible to the consent view model.
     */
    private val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, app))
    private val useCase = WelcomeUseCase(createService(app, WelcomeService::class.java), createService(app, CountryCodeService::class.java))
    private val welcome = WelcomeVM(app, CoroutineContextProvider(), useCase, preference)

    /**
     * Polls for up to 8 seconds, idling the main looper before each read so posted LiveData values
     * are delivered, and returns the first value whose status is not LOADING. A null value or a
     * LOADING one keeps it waiting, 50 ms at a time, and it throws AssertionError once the
     * deadline passes.
     */
    private fun <T> settled(data: LiveData<UIState<T>>): UIState<T> {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.takeIf { it.status != UIState.Status.LOADING }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer")
    }

    /**
     * Only the contact and OTP vary between calls; the remaining request fields are fixed.
     */
    private fun login(contact: String, otp: String) = welcome.postLogin(
        PostLoginRequest(contact, otp, "board", "device", "android", "id", "", "user")
    )

    @Test
    fun approvedConsentIsNotAskedAgain() {
        login("6281298765432", "654321")
        // Saves the settled login's access token; if that login carried no token, the saved value
        // is null and the consent call that follows runs without one.
        preference.save(settled(welcome.loginState).data?.token?.accessToken, "token")
        val consent = DataConsentVM(app, CoroutineContextProvider(), useCase, preference)
        consent.approveConsent()
        // Approval is expected to settle with data true.
        assertEquals(true, settled(consent.uiState).data)

        // The screen signs in again with a new view model.
        val again = WelcomeVM(app, CoroutineContextProvider(), useCase, preference)
        again.postLogin(PostLoginRequest("6281298765432", "654321", "board", "device", "android", "id", "", "user"))
        // After approval, the same contact and OTP must come back as an existing user, so
        // isNewUser is false rather than null.
        assertEquals(false, settled(again.loginState).data?.token?.isNewUser)
    }

    @Test
    fun wrongOtpGivesTheServersErrorAndNoTokens() {
        // A two-digit OTP the backend refuses; the test expects the state to settle with an error
        // and no token.
        login("6281234567890", "12")
        val state = settled(welcome.loginState)
        assertEquals(null, state.data?.token)
        assertEquals("Kode OTP salah", state.data?.error?.message)
    }
}
