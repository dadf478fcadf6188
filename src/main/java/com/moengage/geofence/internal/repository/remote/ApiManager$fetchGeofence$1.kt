/*
 * Builds, only when invoked, the fetchGeofence() log prefix from the tag of the given ApiManager.
 */
package com.moengage.geofence.internal.repository.remote

import api.ApiManager

internal class FetchGeofenceLog(
    private val apiManager: ApiManager
) : () -> String {
    override fun invoke(): String = "${apiManager.tag} fetchGeofence() : "
}
