// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); see README "Stand-ins".
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** Hands out this install's registration token, made once per process (there is no FCM server). */
class FirebaseMessaging private constructor() {
    private val registrationToken: String by lazy { UUID.randomUUID().toString() }

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
