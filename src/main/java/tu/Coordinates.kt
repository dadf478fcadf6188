package tu

/** A point on the map, as the instant-car station repository takes it. */
data class Coordinates(val latitude: Double, val longitude: Double)
