// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry serves.
package com.google.firebase.crashlytics

import android.util.Log

/** Sends nothing anywhere: logs and recorded exceptions go to Logcat. */
class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded exception", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
