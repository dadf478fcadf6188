/*
 * Drives the dashboard's chat tab through one user journey in Robolectric. With no channels, the
 * tab shows its empty text. Its two header icons start the info and customer care screens. A
 * channel opened on its own then shows as a row that opens it again. The user name saved in
 * encrypted preferences at the start is the prefix the channel puts on the sent message. Each
 * started screen is read from the activity shadow's queue right after its click, because
 * nextStartedActivity removes the intent it returns.
 */
package id.alderia.gits.dashboard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.alderia.gits.chat.presentation.ChatChannelActivity
import id.alderia.gits.chatcs.presentation.ChatCSActivity
import id.alderia.gits.constanta.Const
import id.alderia.gits.dashboard.ui.chat.presentation.ChatFragment
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.promo.ui.PromoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import start.HostKeyStore
import start.waitFor

/** The dashboard's chat tab over the chat kit's stand-in: the channel list, info and customer care, a channel. */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    /**
     * JUnit builds a new instance for each test, so the host key store is installed before any of
     * that test's activities are created.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun chatTabListsTheOpenedChannelsAndOpensThemInfoAndCustomerCare() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore(EncryptedPreferencesFactory.create(null, app)).put("Rina", "name")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible()
        val activity = dashboard.get()
        // Selecting the chat item in the bottom navigation puts the ChatFragment among the nav
        // host's child fragments, which the next block then polls for.
        activity.findViewById<BottomNavigationView>(R.id.btm_navigation)!!.selectedItemId = R.id.chatFragment
        val chat = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<ChatFragment>().first()
        }
        // The block returns null until the empty view reads "No chat", so the test relies on
        // waitFor repeating it until the list has loaded empty.
        waitFor { chat.requireView().findViewById<TextView>(android.R.id.empty)!!.text.toString().takeIf { it == "No chat" } }

        chat.requireView().findViewById<View>(R.id.img_quick_info)!!.performClick()
        val info = shadowOf(activity).nextStartedActivity
        assertEquals(PromoActivity::class.java.name, info.component?.className)
        // Info is the promo screen with the is_info flag set, not an activity of its own.
        assertTrue(info.getBooleanExtra("is_info", false))
        chat.requireView().findViewById<View>(R.id.img_customer_care)!!.performClick()
        assertEquals(ChatCSActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // A channel opened from a booking: the message sent shows under the user's name, and the
        // channel then heads the tab's list, whose row opens it again.
        val channel = Robolectric.buildActivity(ChatChannelActivity::class.java,
            Intent().putExtra(Const.Chat.EXTRA_CHANNEL, "channel_u1_r1")).setup().get()
        channel.findViewById<EditText>(android.R.id.edit)!!.setText("Halo, mobilnya siap?")
        channel.findViewById<View>(android.R.id.button1)!!.performClick()
        assertEquals("Rina: Halo, mobilnya siap?", channel.findViewById<TextView>(android.R.id.text1)!!.text.toString())

        // Pausing and resuming the dashboard lets the tab reload its list. The row then holds the
        // channel id and the last message on two lines.
        dashboard.pause().resume()
        val row = waitFor { chat.requireView().findViewById<TextView>(android.R.id.text1)!! }
        assertEquals("channel_u1_r1\nRina: Halo, mobilnya siap?", row.text.toString())
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChatChannelActivity::class.java.name, opened.component?.className)
        assertEquals("channel_u1_r1", opened.getStringExtra(Const.Chat.EXTRA_CHANNEL))
    }
}
