// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); see README "Stand-ins".
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Base of the app's push service: the host hands it messages and new tokens. */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
