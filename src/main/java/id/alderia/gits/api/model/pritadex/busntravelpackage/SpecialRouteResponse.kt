/*
 * Holds one special route offer decoded from JSON with kotlinx.serialization: package, start and
 * end points, validity period and published prices.
 */
package id.alderia.gits.api.model.pritadex.busntravelpackage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecialRouteResponse(

    @SerialName("package_name")
    val packageName: String?,

    @SerialName("from_poi")
    val fromPoiName: String?,

    @SerialName("to_poi")
    val toPoiName: String?,

    @SerialName("start_period")
    val startPeriod: String?,

    @SerialName("end_period")
    val endPeriod: String?,

    @SerialName("price_publish_after_discount")
    val pricePublishAfterDiscount: Int?,

    @SerialName("price_publish_before_discount")
    val pricePublishBeforeDiscount: Int?
)
