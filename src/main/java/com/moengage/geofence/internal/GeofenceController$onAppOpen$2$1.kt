/*
 * Builds, only when invoked, the tag-prefixed onAppOpen() log line saying location fetching is
 * complete.
 */
package com.moengage.geofence.internal

internal class OnAppOpenLocationFetchLog(private val geofenceController: GeofenceController) : () -> String {
    override fun invoke(): String = "${geofenceController.tag} onAppOpen() : Location fetch complete"
}
