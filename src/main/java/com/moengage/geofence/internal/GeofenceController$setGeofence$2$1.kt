/*
 * Builds, only when invoked, the tag-prefixed setGeofence() log line saying the fences could not
 * be set.
 */
package com.moengage.geofence.internal

internal class SetGeofenceFailureLog(private val geofenceController: GeofenceController) : () -> String { override fun invoke(): String = "${geofenceController.tag} setGeofence() : Fences could not be set" }
