// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core.config

/** Activities in which the SDK shows nothing (no in-app messages). */
class ActivityFilter(val activities: Set<Class<*>>)

enum class DataCenter { DEFAULT }

class MoEngageConfig(val isPushEnabled: Boolean, val dataCenter: DataCenter)

class NotificationIconConfig(val smallIcon: Int, val largeIcon: Int)

/** Told about MoEngage pushes; the app's default listener does nothing more. */
open class PushListener
