package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The five scores (1 to 5) of a rental review. */
@Serializable
data class Rating(
    @SerialName("cleanliness")
    var cleanliness: Int? = null,
    @SerialName("service")
    var service: Int? = null,
    @SerialName("driver")
    var driver: Int? = null,
    @SerialName("respond")
    var respond: Int? = null,
    @SerialName("value_for_money")
    var valueForMoney: Int? = null,
)
