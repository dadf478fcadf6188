// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.firebase

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager

/** Takes the FCM token and MoEngage pushes; kept on the default instance (no server). */
class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) {
        SdkInstanceManager.defaultInstance?.pushTokens?.add(token)
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        SdkInstanceManager.defaultInstance?.pushPayloads?.add(payload)
    }

    companion object {
        private val instance by lazy { MoEFireBaseHelper() }

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
