/*
 * Registers a fresh user over plain HTTP and then drives three screens: change phone, change
 * email, and the change-email link on the verification screen. The OTP screen is never run. Its
 * intent is taken from the shadow and answered with RESULT_OK and a "verifiedOtp" extra. Each test
 * checks the toast, whether the screen finishes, the extra it hands back, and the profile read
 * back from GET profiles.
 */
package id.alderia.gits.authentication

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.authentication.ui.main.ChangeEmailActivity
import id.alderia.gits.authentication.ui.main.ChangePhoneNumberActivity
import id.gits.gitsmvvmkotlin.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.HostProviders
import start.waitFor

/** Change of the signed-in user's phone number and email, as the profile edit starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangeContactTest {
    init {
        HostKeyStore.install()
    }

    /**
     * "815" followed by the last 8 digits of nanoTime, zero-padded, gives an 11-digit number such
     * as "81500012345". This keeps reruns from reusing a number the backend has already
     * registered.
     */
    private fun newNumber() = "815" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /**
     * Joins BACKEND_URL, with any trailing slash trimmed, to "/v2/" and the path, and returns the
     * response body as text.
     */
    private fun call(method: String, path: String, body: String? = null): String =
        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // doOutput must be set before outputStream is opened. GETs send no body.
            if (body != null) {
                doOutput = true
                outputStream.write(body.toByteArray())
            }
            (if (responseCode < 400) inputStream else errorStream).bufferedReader().readText()
        }

    /** A user who has just registered, and so is the one signed in. */
    private fun register(phone: String) =
        call("POST", "users/register", """{"email":"ayu$phone@mail.example","phone_number":"62$phone","fullname":"Ayu","gender":"female"}""")

    @Test
    fun newPhoneNumberIsVerifiedByOtpThenSavedAndHandedBack() {
        register(newNumber())
        // Registering first makes this user the signed-in one, as the register helper's comment
        // states.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumberActivity::class.java).putExtra("from_other_module", true)
        val activity = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java, intent).setup().get()
        val phone = waitFor { activity.findViewById<EditText>(R.id.phone) }

        // A number that another user holds: the server's refusal shows and the screen stays.
        phone.setText("81234567890")
        // The click starts the OTP screen for a result. The shadow records that intent without
        // running it.
        activity.findViewById<TextView>(R.id.btnUbah)!!.performClick()
        var otp = shadowOf(activity).nextStartedActivityForResult.intent
        // The OTP screen gets "62" followed by the typed digits.
        assertEquals("6281234567890", otp.getStringExtra("phoneNumber"))
        assertEquals("change_phone", otp.getStringExtra("fitur"))
        // Hands back what a passed OTP screen would return.
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "123456"))
        // The refusal arrives as a toast, and the screen must stay open for another try.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("sudah terdaftar") } }
        assertFalse(activity.isFinishing)

        val number = newNumber()
        phone.setText(number)
        activity.findViewById<TextView>(R.id.btnUbah)!!.performClick()
        otp = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "123456"))
        // takeIf turns false into null, so the wait lasts until the activity is finishing.
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("Berhasil merubah nomor handphone", ShadowToast.getTextOfLatestToast())
        // The caller receives the new number, with the "62" prefix, in the "change_phone" extra.
        assertEquals("62$number", shadowOf(activity).resultIntent.getStringExtra("change_phone"))
        // The substring match depends on the exact JSON layout, with no space after the colon.
        assertTrue(call("GET", "profiles").contains("\"phone\":\"62$number\""))
    }

    @Test
    fun newEmailWithTheProfileOtpIsSavedAndHandedBack() {
        val number = newNumber()
        register(number)
        // As ActivityNavContract kind 0 starts it, with the OTP that the profile edit verified.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeEmailActivity::class.java)
            .putExtra("phoneNumber", number).putExtra("otp", "123456").putExtra("from_other_module", true)
        val activity = Robolectric.buildActivity(ChangeEmailActivity::class.java, intent).setup().get()
        val email = waitFor { activity.findViewById<EditText>(R.id.email) }
        val change = activity.findViewById<TextView>(R.id.btnUbah)!!
        // The button starts disabled while the email field is empty.
        assertFalse(change.isEnabled)

        email.setText("ayu.baru")
        change.performClick()
        // "ayu.baru" has no @ or domain, so it is refused with a toast and the screen stays open.
        assertEquals("Email Invalid", ShadowToast.getTextOfLatestToast())

        email.setText("ayu.$number@mail.example")
        change.performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("ayu.$number@mail.example", shadowOf(activity).resultIntent.getStringExtra("change_email"))
        // The match also depends on "gender" coming right after "email" in the profile JSON.
        assertTrue(call("GET", "profiles").contains("\"email\":\"ayu.$number@mail.example\",\"gender\":\"female\""))
    }

    @Test
    fun verificationScreensChangeEmailLinkAsksTheOtpThenVerifiesTheNewAddress() {
        val number = newNumber()
        register(number)
        HostProviders.install()
        // These extras open the sign-in activity directly on its verification page, for this
        // address and number.
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java)
            .putExtra("navto_verification", true).putExtra("email", "ayu$number@mail.example").putExtra("phone", number)
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.changeEmail) }.performClick()

        waitFor { activity.findViewById<EditText>(R.id.email) }.setText("ayu.$number@mail.example")
        activity.findViewById<TextView>(R.id.btnUbah)!!.performClick()
        val otp = shadowOf(activity).nextStartedActivityForResult.intent
        // Unlike the change-phone flow, the number reaches the OTP screen exactly as given, with
        // no "62" prefix.
        assertEquals("$number", otp.getStringExtra("phoneNumber"))
        assertEquals("change_email", otp.getStringExtra("fitur"))
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "123456"))

        // Back on the verification screen, which names the new address and sends its email.
        val description = waitFor { activity.findViewById<TextView>(R.id.txtEmailVerificationDesc) }
        // The verification page shows the new address only after the OTP result has been handled.
        waitFor { description.text.contains("ayu.$number@mail.example").takeIf { it } }
        assertFalse(activity.isFinishing)
    }
}
