/*
 * Exercises the settings screen and its notification screen under Robolectric. Tapping a settings
 * row is read back as a recorded intent, which is then replayed into the next activity. The
 * notification tests flip a switch and wait for the view model's settingState to reach SUCCESS.
 * They then build a second activity and check that its reloaded switch matches what the reply
 * said. The language test saves and restores the JVM default locale around its click, because that
 * default is shared by every later test.
 */
package id.alderia.gits.dashboard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.ui.profile.ui.settings.CommonActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.SettingsActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.notification.NotificationActivity
import id.alderia.gits.ui.util.UIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** Settings: its rows open the legal pages (GET statics/...) and the notification switches (POST profiles/toggle-notif). */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * JUnit creates a new instance per test method, so this runs before each test builds its
     * activity.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun termsRowOpensTheTermsPageFromTheBackend() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        val list = settings.findViewById<RecyclerView>(R.id.recycler_settings_menu)!!
        // Position 2 of the settings menu is the terms row; its click must pass type tnc to
        // CommonActivity.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals("tnc", intent.getStringExtra("type"))

        val page = Robolectric.buildActivity(CommonActivity::class.java, intent).setup().visible().get()
        // The title arrives after the page request, so it is awaited until it is non-blank. Its
        // text is also passed as the assert message so that a failure shows it.
        val title = waitFor { page.findViewById<TextView>(R.id.txt_common_title)!!.text.toString().takeIf { it.isNotBlank() } }
        assertTrue(title, title.contains("1 December 2026"))
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call instead of
        // rendering, so the HTML is read from that record.
        val html = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadDataWithBaseURL!!.data
        assertTrue(html.contains("Terms and Conditions"))
    }

    @Test
    fun notificationSwitchTogglesTheSettingOnTheBackend() {
        // The toggle tests sign in before building the activity; the label and language tests do
        // not.
        start.signIn()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        activity.findViewById<android.view.View>(R.id.info_promo_settings)!!
            .findViewById<android.widget.Switch>(R.id.switch_email)!!.performClick()
        // settingState may first hold a loading state, so only a SUCCESS state ends the wait.
        val state = waitFor { activity.viewModel.settingState.value?.takeIf { it.status == UIState.Status.SUCCESS } }
        assertTrue(state.data!!.content!!.startsWith("Notifikasi"))
        // The reply's title names the key that was toggled, and its content carries the resulting
        // message.
        assertEquals("email_info_promo", state.data!!.title)

        // Reopened, the switch shows what the backend kept.
        val again = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        val email = again.findViewById<android.view.View>(R.id.info_promo_settings)!!.findViewById<android.widget.Switch>(R.id.switch_email)!!
        // emailInfoPromo stays null until the reopened screen's load finishes, so the switch is
        // read only after that.
        waitFor { again.viewModel.emailInfoPromo.value }
        // A content of Notifikasi diaktifkan means the setting is now on, so the switch must be
        // checked exactly then and unchecked for any other content.
        assertEquals(state.data!!.content == "Notifikasi diaktifkan", email.isChecked)
    }

    @Test
    fun chatAndSystemUpdateSwitchesToggleTheirOwnSettings() {
        start.signIn()
        val groups = listOf(R.id.message_chat_settings, R.id.update_system_settings)
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        // The groups are toggled in turn: message chat is paired with sms_chat and system update
        // with sms_update. Every group's switch shares the id switch_s_m_s, so each is looked up
        // under its own group view.
        val kept = groups.zip(listOf("sms_chat", "sms_update")).map { (group, key) ->
            activity.findViewById<android.view.View>(group)!!.findViewById<android.widget.Switch>(R.id.switch_s_m_s)!!.performClick()
            val state = waitFor { activity.viewModel.settingState.value?.takeIf { it.status == UIState.Status.SUCCESS } }
            assertEquals(key, state.data!!.title)
            state.data!!.content == "Notifikasi diaktifkan"
        }

        // Reopened, each group's switch shows what the backend kept for that group's setting.
        val again = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        // Only smsUpdate is awaited before both groups' switches are read.
        waitFor { again.viewModel.smsUpdate.value }
        assertEquals(kept, groups.map { again.findViewById<android.view.View>(it)!!.findViewById<android.widget.Switch>(R.id.switch_s_m_s)!!.isChecked })
    }

    @Test
    fun eachNotificationGroupShowsItsLabelAboveItsSwitches() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        val labels = listOf(R.id.info_promo_settings, R.id.message_chat_settings, R.id.transaction_settings, R.id.update_system_settings).map { id ->
            val group = activity.findViewById<android.view.View>(id)!!
            val label = group.findViewById<TextView>(R.id.txt_type_notif)!!
            // Comparing pixel edges needs a laid-out view tree, which visible() provides.
            assertTrue(label.bottom <= group.findViewById<android.view.View>(R.id.switch_email)!!.top)
            label.text.toString()
        }
        assertEquals(listOf("Info and promo", "Message and chat", "Transaction", "System update"), labels)
    }

    @Test
    fun languagePickedInItsDialogRestartsTheDashboardInThatLanguage() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        settings.findViewById<RecyclerView>(R.id.recycler_settings_menu)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The default locale is saved before the radio click and restored after it, so any change
        // the click makes does not reach later tests.
        val default = java.util.Locale.getDefault()
        settings.langDialog.findViewById<android.widget.RadioButton>(R.id.radio_indonesia)!!.performClick()
        java.util.Locale.setDefault(default)
        // in is Java's legacy code for Indonesian, stored under the locale helper's preference
        // key.
        assertEquals("in", androidx.preference.PreferenceManager.getDefaultSharedPreferences(settings).getString("Locale.Helper.Selected.Language", null))
        // Idling the looper runs the posted restart; afterwards the settings screen is finishing
        // and DashboardActivity has been started.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(settings.isFinishing)
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity", shadowOf(settings).nextStartedActivity.component?.className)
    }
}
