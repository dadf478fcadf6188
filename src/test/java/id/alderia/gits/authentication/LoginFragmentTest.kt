package id.alderia.gits.authentication

import android.provider.Settings
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.authentication.ui.login.presentation.LoginBiometricCallback
import id.alderia.gits.authentication.ui.login.presentation.LoginFragment
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import start.HostKeyStore
import start.HostProviders
import start.waitFor

/** Biometric log-in for a user who turned smart login on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun smartLoginUserConfirmsWithTheDeviceThenTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore(EncryptedPreferencesFactory.create(null, app)).apply {
            put(true, "is_smart_login")
            put("Budi Santoso", "name")
            put("81234567890", "phone_number")
        }
        // The device's name and id, which a phone has and Robolectric leaves unset.
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Pixel")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        HostProviders.install()
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()

        // The sign-in screen hands a smart-login user on to biometric log-in.
        val greeting = waitFor { activity.findViewById<TextView>(R.id.tvHai) }
        assertEquals("Hai,  Budi Santoso", greeting.text.toString())
        // A device without a lock can't confirm its owner.
        activity.findViewById<TextView>(R.id.btnLoginUser)!!.performClick()
        assertEquals("Login belum ada metode autentikasi", ShadowToast.getTextOfLatestToast())

        // The device confirmed its owner: auth/login-by-smartlogin, the profile, then the dashboard.
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.first() as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        LoginBiometricCallback(fragment).onAuthenticationSucceeded(result)
        val dashboard = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", dashboard.component?.className)
    }
}
