/*
 * Feeds pushes to MessagingService the way Firebase delivers them: an ACTION_MESSAGING_EVENT
 * intent carrying the message fields as string extras. The test then inspects the shadow
 * NotificationManager. A payment push posts a notification on its channel, and tapping it opens
 * DashboardActivity, which starts the booking screen for the pushed order number. A chat push
 * titles its notification with the sender and stores the unread count in encrypted preferences.
 * With the logout flag set, a push shows nothing. All steps share one preferences store and one
 * notification manager, so their order matters.
 */
package id.gits.core.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferencesFactory
import start.HostKeyStore
import start.signIn
import start.waitFor

/** Pushes as Firebase delivers them: the service shows them, a payment push's tap opens the order's booking. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Builds and starts a new service for each push; startCommand hands the intent to the service,
     * where the Firebase base class processes the message.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun pushesShowAndOpenTheirScreensUntilSignOut() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val preferences = EncryptedPreferencesFactory.create(null, app)
        // The logout flag is cleared so that pushes are shown; commit() writes it synchronously
        // before the first push.
        preferences.edit().putBoolean("logout", false).commit()
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(notifications)
        push("gcm.notification.title" to "Order", "gcm.notification.body" to "Pembayaran diterima", "type" to "PAYMENT",
            "order_id" to "CR-20261201-0001", "status" to "paid", "feature" to "car_rental", "amount" to "1650000")
        // single() also asserts that exactly one notification was posted.
        val shown = manager.allNotifications.single()
        assertEquals("mov_payment", shown.channelId)

        // Sending the PendingIntent makes Robolectric record the started activity on the
        // application, which nextStartedActivity reads back.
        shown.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val tapped = shadowOf(app).nextStartedActivity
        // On setup the dashboard forwards the tap to MyBookingActivity, with the order number
        // inside the parcelable "data" extra.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, tapped).setup().get()
        val booking = waitFor { shadowOf(dashboard).nextStartedActivity }
        assertEquals("id.alderia.gits.mybooking.ui.main.MyBookingActivity", booking.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("CR-20261201-0001", booking.getParcelableExtra<MyBookingListResponse.MyBookingData>("data")?.bookingNo)

        // A chat push names its sender and keeps the unread count.
        push("sendbird" to """{"channel":{"channel_url":"ch-1"},"sender":{"name":"Jaya Rent Car"},"message":"Siap","unread_message_count":3}""")
        // "android.title" is the notification's title extra, the one the builder's content title
        // sets.
        assertEquals("Jaya Rent Car", manager.allNotifications.single().extras.getString("android.title"))
        assertEquals(3, preferences.getInt("unread_chat_count", 0))

        // Signed out, a push shows nothing.
        notifications.cancelAll()
        preferences.edit().putBoolean("logout", true).commit()
        push("gcm.notification.title" to "Info", "type" to "INFO", "a" to "1", "b" to "2", "c" to "3")
        assertEquals(0, manager.allNotifications.size)
    }
}
