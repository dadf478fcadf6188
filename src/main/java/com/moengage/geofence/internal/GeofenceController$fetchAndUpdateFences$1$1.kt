/*
 * Builds, only when invoked, a log line with the controller's tag and the fetched geofence
 * campaign list.
 */
package com.moengage.geofence.internal

import campaign.GeofenceCampaign

internal class FetchAndUpdateFencesCampaignsLog(
    private val geofenceController: GeofenceController,
    private val campaigns: List<GeofenceCampaign>
) : () -> String { override fun invoke(): String = "${geofenceController.tag} fetchAndUpdateFences() : Campaigns: $campaigns" }
