/*
 * Robolectric tests that launch SplashActivity and check where it goes next. Each test launches it
 * with POST_NOTIFICATIONS granted, so a permission check for it passes, then pumps the main looper
 * until the activity starts another one. The routing tests differ only in the email and phone
 * saved in the activity's preferences before the looper runs. The last test instead feeds a
 * version reply into the SplashVM that the activity observes, then reads the version text in the
 * dialog that appears.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.constanta.Const
import id.alderia.gits.ui.util.UIState
import id.gits.gitsmvvmkotlin.R
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionAndroid
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore

/** The splash after its 3 s timer, with the backend stand-in on 8089 (.ci/run starts it). */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Runs for each test instance, before any activity is built, so the keystore provider exists
     * before the app asks for it; install adds it only once.
     */
    init {
        HostKeyStore.install()
    }

    private fun launch(): SplashActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Polls for up to 8 s of real time, 50 ms apart. Each pass runs the main looper's pending
     * work, then takes the next intent the activity started and returns its class name; it gives
     * null if none was started in time.
     */
    private fun nextScreen(activity: SplashActivity): String? {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent it returns, and the return inside let leaves
            // nextScreen itself.
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun newUserGoesOnToTheDashboard() {
        // With no saved email or phone, the splash goes straight to the dashboard.
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", nextScreen(launch()))
    }

    @Test
    fun savedVerifiedUserGoesToTheDashboard() {
        val activity = launch()
        // The values are saved after setup but before nextScreen pumps the looper, so work still
        // queued on the looper can read them.
        activity.preference.put("budi@mail.example", "email")
        activity.preference.put("81234567890", "phone_number")
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", nextScreen(activity))
        // A verified saved user also leaves IS_MEMBER true; false is only the default for a
        // missing key.
        assertEquals(true, activity.preference.get(Const.PrefConstant.IS_MEMBER, false))
    }

    @Test
    fun savedUserWithUnverifiedEmailGoesToSignIn() {
        val activity = launch()
        // Sari's email is not verified in the stand-in's users.json.
        activity.preference.put("sari@mail.example", "email")
        activity.preference.put("81298765432", "phone_number")
        // With the same kind of saved data but an unverified email, the next screen is sign-in
        // instead of the dashboard.
        assertEquals("id.alderia.gits.authentication.ui.main.AuthenticationActivity", nextScreen(activity))
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        val activity = launch()
        // The same owner and factory return the SplashVM instance the activity already holds, so
        // its observers see the value set below.
        val vm = ViewModelProvider(activity, activity.viewModelFactory)[SplashVM::class.java]
        // Posts a success carrying version 3.18.0, as if the version check had returned it.
        vm.versionState.value = UIState.success(CheckVersionResponse(200, "success", CheckVersionAndroid("3.18.0")))
        // Runs the observer's work so the dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Versi 3.18.0", dialog.findViewById<TextView>(R.id.txt_appVersion)!!.text.toString())
    }
}
