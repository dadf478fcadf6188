/*
 * A smaller Serializable package form whose weekday and weekend prices are Double rather than Int.
 */
package id.alderia.gits.api.model

import java.io.Serializable

data class Packages(
    val carVariantPackageId: String,
    val priceWeekday: Double,
    val priceWeekend: Double,
    val hour: Int,
    val type: String,
    val name: String

): Serializable
