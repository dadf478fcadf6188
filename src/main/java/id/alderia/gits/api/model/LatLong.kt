package id.alderia.gits.api.model

/**
 * Plain pair of coordinates in degrees; lat first, lng second.
 */
data class LatLong(val lat: Double, val lng: Double) : java.io.Serializable
