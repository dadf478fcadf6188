// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.ActivityFilter
import com.moengage.core.config.MoEngageConfig
import com.moengage.core.config.NotificationIconConfig
import com.moengage.core.config.PushListener
import com.moengage.core.internal.SdkInstance
import com.moengage.core.internal.SdkInstanceManager

/** The SDK's set-up: what the app configures, kept for the instance that it starts. */
class MoEngage(val builder: Builder) {

    class Builder(val application: Application) {
        var activityFilter: ActivityFilter? = null
            private set
        var pushListener: PushListener? = null
            private set
        var config: MoEngageConfig? = null
            private set
        var notificationConfig: NotificationIconConfig? = null
            private set

        fun setActivityFilter(filter: ActivityFilter): Builder = apply { activityFilter = filter }
        fun setPushListener(listener: PushListener): Builder = apply { pushListener = listener }
        fun setMoEngageConfig(config: MoEngageConfig): Builder = apply { this.config = config }
        fun setNotificationConfig(config: NotificationIconConfig): Builder = apply { notificationConfig = config }
    }

    companion object {
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            SdkInstanceManager.defaultInstance = SdkInstance(moEngage.builder)
        }
    }
}
