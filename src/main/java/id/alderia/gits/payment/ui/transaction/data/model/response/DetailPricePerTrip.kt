package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The price of one trip of an airport transfer: the car, how many, and its discount in percent. */
@Serializable
data class DetailPricePerTrip(
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("total_car")
    val totalCar: Int? = null,
    val discount: Double? = null,
    val price: Double? = null,
    @SerialName("price_after_discount")
    val priceAfterDiscount: Double? = null
)
