package app.ads

/**
 * Advertising identifier paired with a tracking-limit value.
 */
data class AdvertisingInfo(
    val advertisingId: String,
    val trackingLimit: Int
) {
    // The flag is not used
    constructor(advertisingId: String, trackingLimit: Int, flag: Boolean) : this(advertisingId, trackingLimit)
}
