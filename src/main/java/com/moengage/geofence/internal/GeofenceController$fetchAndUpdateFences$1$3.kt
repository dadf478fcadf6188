/*
 * Builds, only when invoked, the tag-prefixed fetchAndUpdateFences() log prefix, which has nothing
 * after the colon.
 */
package com.moengage.geofence.internal

internal class FetchAndUpdateFencesErrorLog(private val geofenceController: GeofenceController) : () -> String { override fun invoke(): String = "${geofenceController.tag} fetchAndUpdateFences() : " }
