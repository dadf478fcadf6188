package id.gits.core.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import di2.ApplicationHolder as AppContextModule
import channels.ChannelValidator
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import id.gits.core.R
import id.alderia.gits.constanta.Const
import id.alderia.gits.extensions.isNotNull
import dagger.internal.DoubleCheck
import notification.NotificationChannelFactory
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceStore
import navigation.Intentter
import preferences.EncryptedPreferencesFactory
import util.setValue as checkNull

/**
 * Receives FCM pushes and routes each payload to chat, marketing or in-app notification handling.
 */
class MessagingService : FirebaseMessagingService() {

    /**
     * Created in onCreate, which runs before any message or token callback reaches this service.
     */
    lateinit var preference: PreferenceStore

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val notification = remoteMessage.notification

        // notifications are only shown while the user is logged in
        val isLogout = preference.get<Boolean>("logout")
        // A missing "logout" value is not equal to false, so nothing is shown until that flag has
        // been stored.
        if (isLogout == false) {
            if (remoteMessage.data.isNotNull()) {
                val data = remoteMessage.data
                // Chat payloads carry one JSON string under "sendbird"; a malformed one is only
                // logged and shows nothing.
                if (data.containsKey("sendbird")) {
                    try {
                        val obj = JSONObject(data["sendbird"].checkNull())
                        // A missing or non-object "channel" or "sender" throws outside the
                        // JSONException catch.
                        val channelObj = obj["channel"] as JSONObject
                        val senderObj = obj["sender"] as JSONObject

                        val channelId = channelObj.getString("channel_url")
                        val title = senderObj.getString("name")
                        val body = obj.getString("message")

                        val unreadState = obj.getInt("unread_message_count")

                        // The unread count is stored before the notification is shown, so the
                        // prefs are updated even if showing fails.
                        preference.save(unreadState, "unread_chat_count")

                        // The chat channel URL is passed as the notification channel id, so each
                        // chat gets its own channel.
                        showNotification(2, title, body, channelId, "")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // MoEngage payloads are handed to its SDK, which builds its own notification.
                    val isMoEngageNotification = MoEPushHelper.getInstance().isFromMoEngagePlatform(data)
                    if (isMoEngageNotification) {
                        MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, data)
                    } else {
                        // The branch depends only on the key count: five or more keys are treated
                        // as a payment push carrying "order_id"; exactly four use the default
                        // channel. Three or fewer show nothing.
                        if (remoteMessage.data.size >= 5) {
                            val mode = data["type"].checkNull()
                            val title = notification?.title.checkNull()
                            val orderId = data["order_id"].checkNull()
                            val body = notification?.body.checkNull()

                            showNotification(Const.Notification.convertTypeToMode(mode, title), title, body, "mov_payment", orderId)
                        } else if (remoteMessage.data.size >= 4) {
                            val mode = remoteMessage.data["type"].checkNull()
                            val title = notification?.title.checkNull()
                            val body = notification?.body.checkNull()

                            showNotification(Const.Notification.convertTypeToMode(mode, title), title, body, "alderia_channel_id", "6")
                        }
                    }
                }
            } else {
                // Taken only when the data check fails; the title-and-body notification then uses
                // mode -1.
                val pushNotification = remoteMessage.notification
                if (pushNotification != null) {
                    val title = pushNotification.title.checkNull()
                    val body = pushNotification.body.checkNull()

                    showNotification(-1, title, body, "alderia_channel_id", "")
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Preferences are encrypted with a Context obtained through the injected factory.
        this.preference = PreferenceStore(
            EncryptedPreferencesFactory.create(
                KeyConfig(),
                DoubleCheck.provider(RetrofitFactory(AppContextModule(application), 4)).get() as Context
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Each refreshed FCM token is forwarded so MoEngage can keep targeting this device.
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
    }

    fun showNotification(
        mode: Int, title: String,
        body: String,
        channelId: String,
        extra: String
    ) {
        // extra is the order id for payments, "6" for four-key pushes, and empty otherwise.
        val intentPush = Intentter.getIntent(this, mode, preference, channelId, extra)

        // FLAG_IMMUTABLE is required for targets from Android 12; FLAG_UPDATE_CURRENT swaps the
        // extras into the existing intent.
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // Request code 0 shares one PendingIntent, so a newer push retargets taps on older ones.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intentPush,
            flag
        )

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; there a notification on a channel that has not been
        // created is not shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannelFactory.prepare()
            val notificationChannel = NotificationChannelFactory.create(channelId)
            ChannelValidator.validate(notificationChannel)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Fixed id 110 means each push replaces the previous one instead of stacking.
        notificationManager.notify(110, notificationBuilder.build())

        val broadcastIntent = Intent()
        // Lets open screens react to the push, keyed by its mode.
        broadcastIntent.action = "id.alderia.gits.ACTION_PUSH_NOTIFICATION"
        broadcastIntent.putExtra("notif_mode", mode)
        sendBroadcast(broadcastIntent)
    }

}
