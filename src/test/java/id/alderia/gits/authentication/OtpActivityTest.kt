/*
 * Starts the OTP screen as other screens do and tests three things: the resend countdown, a wrong
 * and a right code, and filling the code from an SMS the user agreed to share. Answers from the
 * backend arrive off the main thread. So settle keeps idling the main looper with short real
 * sleeps until a condition holds.
 */
package id.alderia.gits.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import id.alderia.gits.authentication.ui.main.OtpActivity
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore

/** The OTP screen as other screens start it ("phoneNumber", "fitur"), with the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class OtpActivityTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Polls done() for up to 8000 ms and returns quietly on timeout. The assertions that follow
     * catch a condition that never held.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass runs whatever has been posted to the main looper, then sleeps 50 ms so
            // background calls can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun codeIsSentCountedDownAndTheVerifiedCodeGoesBack() {
        // The explicit package and class name match how another screen would start this activity.
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", OtpActivity::class.java.name)
            .putExtra("phoneNumber", "6281234567890").putExtra("fitur", "login")
        val activity = Robolectric.buildActivity(OtpActivity::class.java, intent).setup().get()
        val countdown = activity.findViewById<TextView>(R.id.txtOtpCountdown)!!
        settle { countdown.text.startsWith("Kirim Ulang") }
        // 60 s to wait before a new code may be asked for.
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("Kirim Ulang (01:00|00:5\\d)")))
        assertTrue(!countdown.isClickable)

        val code = activity.findViewById<OtpTextView>(R.id.txtOtp)!!
        // Without the reset, an earlier toast would end the next settle at once.
        ShadowToast.reset()
        // A two-digit code draws the "Kode OTP salah" toast and leaves the screen open.
        code.setOTP("12")
        activity.findViewById<TextView>(R.id.btnOtpSubmit)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Kode OTP salah", ShadowToast.getTextOfLatestToast())

        code.setOTP("123456")
        activity.findViewById<TextView>(R.id.btnOtpSubmit)!!.performClick()
        settle { activity.isFinishing }
        // A correct code finishes the screen with RESULT_OK and hands back the typed code as
        // "verifiedOtp".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("123456", shadowOf(activity).resultIntent.getStringExtra("verifiedOtp"))
    }

    @Test
    fun theCodesSmsReadWithTheUsersConsentFillsTheCode() {
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", OtpActivity::class.java.name)
            .putExtra("phoneNumber", "6281234567890").putExtra("fitur", "login")
        val activity = Robolectric.buildActivity(OtpActivity::class.java, intent).setup().get()
        // Play services (which holds the sender's permission) tells of the SMS; its consent screen opens, and the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // Only the action is set, so the test can check that the activity starts this same intent
        // for a result.
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        // Play services' broadcast: a success status plus the consent intent to launch.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        // peek leaves the started intent in place, and the next line takes it.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(consent.action, asked.action)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Kode OTP 111111 lama. Kode OTP Anda 482913 berlaku 5 menit"))
        assertEquals("482913", activity.findViewById<OtpTextView>(R.id.txtOtp)!!.otp)
    }
}
