/*
 * Builds, only when invoked, the tag-prefixed onAppOpen() log prefix, which has nothing after the
 * colon.
 */
package com.moengage.geofence.internal

internal class OnAppOpenErrorLog(private val geofenceController: GeofenceController) : () -> String { override fun invoke(): String = "${geofenceController.tag} onAppOpen() : " }
