package id.alderia.gits.authentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.login.FacebookLoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignInActivity
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.authentication.ui.welcome.presentation.WelcomeFragment
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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

    /** The data consent sheet, once it shows (a progress dialog may show first). */
    private fun consentSheet() = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<CheckBox>(R.id.checkboxTermsConditionAndPrivacyPolicy) != null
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
        val sheet = waitFor { consentSheet() }
        sheet.findViewById<CheckBox>(R.id.checkboxTermsConditionAndPrivacyPolicy)!!.performClick()
        sheet.findViewById<TextView>(R.id.btnPositive)!!.performClick()
        val dashboard = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", dashboard.component?.className)
    }

    /** A user's tap: the form's buttons swallow a second tap within 150 ms. */
    private fun tap(view: TextView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        view.performClick()
    }

    @Test
    fun aCountryTappedInTheFlagSheetSetsItsCode() {
        val activity = signInScreen()
        val welcome = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.first() as WelcomeFragment
        waitFor { welcome.flagList.takeIf { it.isNotEmpty() } }
        activity.findViewById<View>(R.id.frameWelcomeFlag)!!.performClick()
        val list = waitFor {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<ViewGroup>(R.id.recyclerFlag)?.takeIf { it.childCount > 0 }
        }
        val name = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_flag_name)!! }.first { it.text == "Singapore" }
        // A touch on the country's name goes to the nearest parent that takes clicks, as on a device.
        generateSequence<View>(name) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("+65", activity.findViewById<TextView>(R.id.txtWelcomeCode)!!.text.toString())
    }

    @Test
    fun newPhoneRegistersWithItsChecksThenSignsIn() {
        val activity = signInScreen()
        val phone = "85" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        activity.findViewById<EditText>(R.id.edtxtPhoneNumber)!!.setText(phone)
        activity.findViewById<TextView>(R.id.btnWelcomeSubmit)!!.performClick()
        val otp = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("registration", otp.getStringExtra("fitur"))
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "654321"))

        // A new number goes on to the register form, its number filled in.
        val name = waitFor { activity.findViewById<EditText>(R.id.edtxtRegisteName)?.takeIf { it.isShown } }
        assertEquals(phone, activity.findViewById<EditText>(R.id.edtxtRegisterPhoneNumber)!!.text.toString())
        val email = activity.findViewById<EditText>(R.id.edtxtRegisterEmail)!!
        val submit = activity.findViewById<TextView>(R.id.btnRegisterSubmit)!!
        tap(submit)
        assertEquals("Nama wajib diisi", name.error)
        assertEquals("Email wajib diisi", email.error)
        email.setText("rina@mail")
        tap(submit)
        assertEquals("Format email tidak valid", email.error)

        name.setText("Rina Wati")
        email.setText("rina$phone@mail.example")
        // The sex sheet: a pick fills the field with the label the form maps to "female".
        val sex = activity.findViewById<EditText>(R.id.edtxtRegisterSex)!!
        tap(sex)
        waitFor { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.rbSexFemale) } }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("Female", sex.text.toString())
        activity.findViewById<CheckBox>(R.id.cbRegisterFaq)!!.isChecked = true
        activity.findViewById<CheckBox>(R.id.cbRegisterNotif)!!.isChecked = true
        tap(submit)
        // Registered, the sign-in screen signs in with the same number and OTP: a new user's
        // consent sheet comes next.
        assertTrue(waitFor { consentSheet() }.isShowing)
    }

    @Test
    fun googleAccountOfAKnownUserSignsInToTheDashboard() {
        val activity = signInScreen()
        activity.findViewById<View>(R.id.cardWelcomeGoogle)!!.performClick()
        // The sign-in stand-in's own screen: the user picks Budi's account.
        val picker = Robolectric.buildActivity(GoogleSignInActivity::class.java, waitFor { shadowOf(activity).nextStartedActivity }).setup().get()
        picker.findViewById<EditText>(android.R.id.text1)!!.setText("budi@mail.example")
        picker.findViewById<View>(android.R.id.button1)!!.performClick()
        shadowOf(activity).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // auth/login-socmed knows the account: its tokens are kept, GET profiles, then the dashboard.
        val dashboard = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", dashboard.component?.className)
        assertTrue(PreferenceStore(EncryptedPreferencesFactory.create(null, activity.application)).getToken()!!.isNotEmpty())
    }

    @Test
    fun newFacebookAccountRegistersWithItsNameAndEmailThenSignsIn() {
        val activity = signInScreen()
        activity.findViewById<View>(R.id.btnWelcomeFacebook)!!.performClick()
        // The log-in stand-in's own screen: an account that the server doesn't know.
        val login = Robolectric.buildActivity(FacebookLoginActivity::class.java, waitFor { shadowOf(activity).nextStartedActivity }).setup().get()
        val phone = "86" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        login.findViewById<EditText>(android.R.id.text1)!!.setText("andi$phone@mail.example")
        login.findViewById<EditText>(android.R.id.text2)!!.setText("Andi Wijaya")
        login.findViewById<View>(android.R.id.button1)!!.performClick()
        shadowOf(activity).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // auth/login-socmed doesn't know it: the register form, with the account's name and email.
        val name = waitFor { activity.findViewById<EditText>(R.id.edtxtRegisteName)?.takeIf { it.isShown } }
        assertEquals("Andi Wijaya", name.text.toString())
        assertEquals("andi$phone@mail.example", activity.findViewById<EditText>(R.id.edtxtRegisterEmail)!!.text.toString())
        activity.findViewById<EditText>(R.id.edtxtRegisterPhoneNumber)!!.setText(phone)
        activity.findViewById<EditText>(R.id.edtxtRegisterSex)!!.setText("Pria")
        activity.findViewById<CheckBox>(R.id.cbRegisterFaq)!!.isChecked = true
        activity.findViewById<CheckBox>(R.id.cbRegisterNotif)!!.isChecked = true
        tap(activity.findViewById(R.id.btnRegisterSubmit)!!)
        // A social account's number is confirmed by OTP, then registered; back on the sign-in
        // screen, which signs in with that number (not the spent social answer again): the consent sheet.
        val otp = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("62$phone", otp.getStringExtra("phoneNumber"))
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "123456"))
        assertTrue(waitFor { consentSheet() }.isShowing)
        assertEquals(null, activity.findViewById<EditText>(R.id.edtxtRegisteName)?.takeIf { it.isShown })
    }

    /** A rotation while the country sheet shows rebuilds the screen; the rebuilt sheet, which kept no countries, closes. */
    @Test
    fun aRotationWhileTheFlagSheetShowsClosesIt() {
        val controller = showFlagSheet()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is FlagSheetDialogFragment })
    }

    /** A country picked just before the user leaves the app: the sheet still closes, and stays closed on return. */
    @Test
    fun aCountryPickedJustBeforeLeavingTheAppClosesTheSheet() {
        val controller = showFlagSheet()
        val list = waitFor { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.recyclerFlag)?.takeIf { it.childCount > 0 } }
        generateSequence<View>(list.getChildAt(0).findViewById(R.id.txt_flag_name)) { it.parent as? View }.first { it.isClickable }.performClick()
        controller.pause().stop().saveInstanceState(android.os.Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is FlagSheetDialogFragment })
    }

    /** The country sheet with Singapore, shown over a plain activity. */
    private fun showFlagSheet(): ActivityController<AppCompatActivity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        FlagSheetDialogFragment.newInstance(1, listOf(CountryCode("", "SG", "Singapore", "+65")))
            .show(controller.setup().get().supportFragmentManager, "flag")
        return controller
    }
}
