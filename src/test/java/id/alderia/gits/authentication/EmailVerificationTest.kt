package id.alderia.gits.authentication

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.gits.gitsmvvmkotlin.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.HostProviders
import start.waitFor

/** Email verification for a signed-in user whose email is not verified, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun sentVerificationEmailIsPolledUntilVerifiedThenTheDashboard() {
        // A user who has just registered (and so is signed in) with an email not verified yet.
        val phone = "814" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val email = "dewi$phone@mail.example"
        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/users/register").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"email":"$email","phone_number":"62$phone","fullname":"Dewi","gender":"female"}""".toByteArray())
            assertEquals(200, responseCode)
        }
        // The sign-in screen opened for verification, as the profile's email change opens it.
        HostProviders.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java)
            .putExtra("navto_verification", true).putExtra("email", email).putExtra("phone", phone)
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()

        // The screen names the address and sends the email at once; it checks again every 10 s.
        val description = waitFor { activity.findViewById<TextView>(R.id.txtEmailVerificationDesc) }
        assertTrue(description.text.contains(email))
        val dashboard = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            shadowOf(activity).nextStartedActivity
        }
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", dashboard.component?.className)
    }
}
