package id.alderia.gits.dashboard

import android.content.Intent
import android.view.View
import id.alderia.gits.dashboard.databinding.ActivityContactBinding
import id.alderia.gits.dashboard.ui.profile.ui.contact.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens that the profile menu opens: contact, referral, FAQ, feedback. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuScreensTest {

    @Test
    fun contactOpensTheChatMenuAndWhatsAppToTheContactCentre() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().visible().get()
        val screen = activity.viewBinding as ActivityContactBinding

        screen.fabContactLayout.fabMain.performClick()
        assertEquals(View.VISIBLE, screen.fabContactLayout.cardChat.visibility)
        screen.tvContactCenter.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=628100000001&text=Hi%20Lajuria"))
    }
}
