/*
 * Holds a package record as read-only values, pairing weekday and weekend prices with their
 * discount percentages and averaged price figures.
 */
package id.alderia.gits.api.model

/**
 * Unlike Packages this class is not Serializable, and facility items are untyped, so callers must
 * cast each one.
 */
data class Package(
        val averageDiscount: Double,
        val averagePrice: Int,
        val averagePriceBeforeDiscount: Int,
        val carRentalTrxId: String,
        val carVariantPackageId: String,
        val createdAt: String,
        val deletedAt: String,
        val discountPercentageWeekday: Double,
        val discountPercentageWeekend: Double,
        val facility: List<Any>,
        val hour: Int,
        val id: String,
        val name: String,
        val priceWeekday: Int,
        val priceWeekend: Int,
        val type: String,
        val updatedAt: String
)
