package id.alderia.gits.api.model

/**
 * Both fields are non-null, yet a missing key can still leave them null at runtime.
 */
data class AddressDetailResponse(
    val name: String,
    val location: LatLong
)
