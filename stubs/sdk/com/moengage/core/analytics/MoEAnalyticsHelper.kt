// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.model.AppStatus

/** Records events and user attributes on the default instance; does nothing before it is started. */
object MoEAnalyticsHelper {
    @JvmStatic
    fun trackEvent(context: Context?, eventName: String, properties: Properties) {
        SdkInstanceManager.defaultInstance?.events?.add(eventName to properties)
    }

    @JvmStatic
    fun setUserAttribute(context: Context?, name: String, value: Any?) {
        SdkInstanceManager.defaultInstance?.userAttributes?.put(name, value)
    }

    @JvmStatic
    fun setUniqueId(context: Context?, uniqueId: String?) {
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId)
    }

    /** Install or update of the app, kept as a user attribute. */
    @JvmStatic
    fun setAppStatus(context: Context?, status: AppStatus) {
        setUserAttribute(context, "INSTALL_STATUS", status.name)
    }
}
