// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); see README "Stand-ins".
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Base of the app's push service. As on a device, a message comes as a start of the service with
 * the messaging event: its extras are the data keys, with the notification part under
 * gcm.notification.title and gcm.notification.body.
 */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (intent?.action == ACTION_MESSAGING_EVENT && extras != null) {
            val data = extras.keySet().filterNot { it.startsWith("gcm.") || it.startsWith("google.") }
                .associateWith { extras.get(it).toString() }
            val title = extras.getString("gcm.notification.title")
            val body = extras.getString("gcm.notification.body")
            onMessageReceived(RemoteMessage(data, if (title != null || body != null) RemoteMessage.Notification(title, body) else null))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
