/*
 * Builds, only when invoked, a tag-prefixed location log line. It reads the shared reference's
 * element at that moment, not when the object was created.
 */
package com.moengage.geofence.internal

import geo.GeoLocation
import kotlin.jvm.internal.Ref

internal class OnAppOpenCompleteLog(private val geofenceController: GeofenceController, private val geoLocation: Ref.ObjectRef<GeoLocation>) : () -> String { override fun invoke(): String = "${geofenceController.tag} onComplete() : Location: ${geoLocation.element}" }
