package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager

/**
 * The channels of the app's push notifications (MessagingService): one per channel id (payment,
 * the default channel, each chat), high importance, with the notification sound.
 */
object NotificationChannelFactory {
    private var audioAttributes: AudioAttributes? = null

    /** Sets up what every channel shares: the sound's attributes. */
    fun prepare() {
        if (audioAttributes == null) {
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        }
    }

    fun create(channelId: String): NotificationChannel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH).apply {
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
            enableVibration(true)
        }
}
