/*
 * Builds, only when invoked, a tag-prefixed log line saying the account or SDK is disabled.
 */
package com.moengage.geofence.internal

internal class FetchAndUpdateFencesDisabledLog(private val geofenceController: GeofenceController) : () -> String { override fun invoke(): String = "${geofenceController.tag} fetchAndUpdateFences() : Account or SDK Disabled." }
