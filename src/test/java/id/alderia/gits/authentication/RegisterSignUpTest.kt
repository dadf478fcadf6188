/*
 * Builds the register view model directly, with a service from createService, the encrypted
 * preference store, and the tracker. It posts a register body and polls registerEvent until its
 * state leaves LOADING. A fresh number registers with a token, and the same number sent again
 * returns the server's reason in notExist.
 */
package id.alderia.gits.authentication

import android.os.Looper
import id.alderia.gits.authentication.ui.register.data.model.request.RegisterRequestBody
import id.alderia.gits.authentication.ui.register.data.service.RegisterService
import id.alderia.gits.authentication.ui.register.presentation.RegisterVM
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import registerdomain.RegisterUseCase
import start.HostKeyStore

/** Register's call as the register screen's view model makes it, against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class RegisterSignUpTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new view model, so registerEvent starts empty and the second call never
     * sees the first call's result.
     */
    private fun register(phone: String): UIState<app.mapper.RegisterMapper> {
        val vm = RegisterVM(
            app, CoroutineContextProvider(), RegisterUseCase(createService(app, RegisterService::class.java)),
            PreferenceStore(EncryptedPreferencesFactory.create(null, app)), AppsFlyerTracker(app)
        )
        // Email and phone are both derived from the phone argument, the phone with a "62" prefix,
        // so each fresh number also gives an unused address.
        vm.postRegister(
            RegisterRequestBody(
                "rina$phone@mail.example", false, "62$phone", "123456", true, false, "user", "Rina Wati", "female",
                null, null, "board", "device", "android", "id", ""
            )
        )
        // Idles the main looper every 50 ms for up to 8 s. If no state other than LOADING arrives,
        // it fails with "no answer".
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first state other than LOADING is returned, whether success or error, and the
            // caller checks which one it got.
            vm.registerEvent.value?.takeIf { it.status != UIState.Status.LOADING }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun newUserIsRegisteredOnceWithTokens() {
        // "813" followed by 8 zero-padded digits taken from nanoTime gives an 11-digit number.
        val phone = "813" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // The !! fails the test at this line if the answer carries no registerSuccess.
        val done = register(phone).data?.registerSuccess!!
        assertEquals(200, done.status)
        assertTrue(done.token.orEmpty().startsWith("tok-"))

        // The same phone number a second time: the server's reason comes back in notExist.
        assertEquals("Nomor telepon atau email sudah terdaftar", register(phone).data?.notExist?.message)
    }
}
