// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager

object MoECoreHelper {
    /** Forgets the user: the unique id and user attributes are cleared. */
    @JvmStatic
    fun logoutUser(context: Context?) {
        SdkInstanceManager.defaultInstance?.resetUser()
    }
}
