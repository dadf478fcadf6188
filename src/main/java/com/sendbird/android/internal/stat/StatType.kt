/*
 * Lists statistic kinds, each paired with its string identifier.
 */
package com.sendbird.android.internal.stat

internal enum class StatType(val value: String) {
    API_RESULT("api:result"),

    WS_CONNECT("ws:connect"),
}
