// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core.internal

import com.moengage.core.MoEngage
import com.moengage.core.Properties

object SdkInstanceManager {
    /** Set by MoEngage.initialiseDefaultInstance; null until the app starts the SDK. */
    @Volatile
    @JvmStatic
    var defaultInstance: SdkInstance? = null
}

/**
 * One started SDK. Nothing is sent to MoEngage's servers: tracked events and user attributes are
 * kept here in memory, in the order they came.
 */
class SdkInstance(val builder: MoEngage.Builder) {
    val events: MutableList<Pair<String, Properties>> = java.util.Collections.synchronizedList(ArrayList())
    val userAttributes: MutableMap<String, Any?> = java.util.Collections.synchronizedMap(LinkedHashMap())
    val pushTokens: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val pushPayloads: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(ArrayList())

    fun resetUser() {
        userAttributes.clear()
    }
}
