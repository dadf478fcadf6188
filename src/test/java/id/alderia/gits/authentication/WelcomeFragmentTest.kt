package id.alderia.gits.authentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.HostProviders
import start.waitFor

/** Phone sign-in from the splash, on the sign-in screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeFragmentTest {
    init {
        HostKeyStore.install()
    }

    /** The splash with a saved user that the stand-in doesn't know opens the sign-in screen. */
    private fun signInScreen(): AuthenticationActivity {
        HostProviders.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.preference.put("lama@mail.example", "email")
        splash.preference.put("81200000001", "phone_number")
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
    }

    @Test
    fun knownPhoneSignsInThroughOtpAndConsentToTheDashboard() {
        val activity = signInScreen()
        val phone = activity.findViewById<EditText>(R.id.edtxtPhoneNumber)!!
        val submit = activity.findViewById<TextView>(R.id.btnWelcomeSubmit)!!

        phone.setText("0812")
        assertEquals("Awalan tidak boleh angka 0", ShadowToast.getTextOfLatestToast())
        assertEquals("", phone.text.toString())
        phone.setText("8123456")
        assertFalse(submit.isEnabled)
        phone.setText("81234567890")
        assertTrue(submit.isEnabled)

        submit.performClick()
        val otp = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("6281234567890", otp.getStringExtra("phoneNumber"))
        assertEquals("login", otp.getStringExtra("fitur"))
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "123456"))

        // Budi has not approved the data consent yet: its sheet comes first.
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<CheckBox>(R.id.checkboxTermsConditionAndPrivacyPolicy)!!.performClick()
        sheet.findViewById<TextView>(R.id.btnPositive)!!.performClick()
        val dashboard = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", dashboard.component?.className)
    }
}
