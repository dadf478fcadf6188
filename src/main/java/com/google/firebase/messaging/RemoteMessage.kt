// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); see README "Stand-ins".
package com.google.firebase.messaging

/** A push message: its data payload and, when it has one, the notification part. */
class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?)
}
