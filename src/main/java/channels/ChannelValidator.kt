package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** Checks a push channel before it is created: it has an id and its notifications show. */
object ChannelValidator {
    fun validate(channel: NotificationChannel) {
        require(channel.id.isNotEmpty()) { "a notification channel needs an id" }
        require(channel.importance != NotificationManager.IMPORTANCE_NONE) { "channel ${channel.id} shows nothing" }
    }
}
