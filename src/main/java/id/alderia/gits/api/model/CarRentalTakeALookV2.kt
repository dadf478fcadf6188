package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A recent car rental search: where, when and which package. */
@Serializable
data class CarRentalTakeALookV2(
    @SerialName("address")
    val address: String? = null,
    @SerialName("address_latitude")
    val addressLatitude: Double? = null,
    @SerialName("address_longitude")
    val addressLongitude: Double? = null,
    @SerialName("start_date")
    val startDate: String? = null,
    @SerialName("end_date")
    val endDate: String? = null,
    @SerialName("pickup_time")
    val pickupTime: String? = null,
    @SerialName("package_type")
    val packageType: String? = null,
)
