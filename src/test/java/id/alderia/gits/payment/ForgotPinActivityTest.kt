/*
 * Tests PIN-reset code entry in ForgotPinActivity. The test starts the activity, reads the current
 * four-digit code from the backend's test route, and types a code known to differ before the right
 * one. A wrong code must raise a toast and leave the screen open. The right code must finish the
 * screen with RESULT_OK and return the code as its "token" extra.
 */
package id.alderia.gits.payment

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import java.net.URL
import start.waitFor

/** Asking for a PIN reset code and typing it, against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinActivityTest {
    init {
        HostKeyStore.install()
    }

    /** The code that the real server would email, read through the stand-in's test hook. */
    private fun resetCode(): String? =
        Regex("\"result\":\"(\\d{4})\"").find(URL(id.gits.gitsmvvmkotlin.BuildConfig.BACKEND_URL + "/v2/test/pin/reset-code").readText())?.groupValues?.get(1)

    @Test
    fun aWrongCodeIsRefusedAndTheEmailedCodeGoesBackAsTheToken() {
        val activity = Robolectric.buildActivity(ForgotPinActivity::class.java).setup().get()
        // Polled because resetCode yields null until the reply holds a four-digit result.
        val code = waitFor { resetCode() }
        val field = (activity.binding.otpView.getChildAt(0) as EditText)

        // Adding one modulo 10000 always gives a different four-digit code: 0420 becomes 0421, and
        // 9999 wraps to 0, which padStart turns into 0000.
        val wrong = ((code.toInt() + 1) % 10000).toString().padStart(4, '0')
        field.setText(wrong)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Wrong code" } }
        assertTrue(!activity.isFinishing)

        field.setText(code)
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(code, shadowOf(activity).resultIntent.getStringExtra("token"))
    }
}
