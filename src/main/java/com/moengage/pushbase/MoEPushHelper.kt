// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.pushbase

class MoEPushHelper private constructor() {
    /** MoEngage marks its pushes with push_from = moengage. */
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    companion object {
        private val instance by lazy { MoEPushHelper() }

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
