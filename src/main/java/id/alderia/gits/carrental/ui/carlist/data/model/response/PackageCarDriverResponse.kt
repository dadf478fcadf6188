package id.alderia.gits.carrental.ui.carlist.data.model.response

import id.alderia.gits.carrental.ui.carlist.domain.model.PackageCarDriver
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A car's with-driver package as the car searches send it. */
@Serializable
data class PackageCarDriverResponse(
    @SerialName("hour_per_day") val hourPerDay: Int? = null,
    @SerialName("package_type") val packageType: String? = null,
    @SerialName("basic_price_weekday") val basicPriceWeekday: Double? = null,
    @SerialName("basic_price_weekend") val basicPriceWeekend: Double? = null,
    val discount: Int? = null,
    @SerialName("is_owner_discount") val isOwnerDiscount: Boolean? = null,
    @SerialName("package_day") val packageDay: String? = null,
    @SerialName("package_id") val packageId: String? = null,
    @SerialName("package_price") val packagePrice: String? = null,
    @SerialName("price_count") val priceCount: Double? = null,
    @SerialName("price_count_after_discount") val priceCountAfterDiscount: Double? = null,
    @SerialName("total_price") val totalPrice: Double? = null,
    // What the driver package includes and leaves out (read by the car detail).
    val facility: PackageFacility? = null,
) {
    fun toDomain() = PackageCarDriver(
        hourPerDay, packageType, null, basicPriceWeekday, basicPriceWeekend, discount, isOwnerDiscount,
        packageDay, packageId, packagePrice, priceCount, priceCountAfterDiscount, totalPrice
    )
}

/** A driver package's facilities, each an icon and a name. */
@Serializable
data class PackageFacility(val includes: List<facility.PackageItem>? = null, val excludes: List<facility.PackageItem>? = null)
