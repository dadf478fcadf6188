/*
 * Builds, only when invoked, the tag-prefixed setGeofence() log line saying the fences were set.
 */
package com.moengage.geofence.internal

internal class SetGeofenceSuccessLog(private val geofenceController: GeofenceController) : () -> String { override fun invoke(): String = "${geofenceController.tag} setGeofence() : Fences set" }
