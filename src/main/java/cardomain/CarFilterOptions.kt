package cardomain

/** The car list filter's choices, from the car search's answer. */
data class CarFilterOptions(
    val priceMin: Int,
    val priceMax: Int,
    val yearMin: Int,
    val yearMax: Int,
    val brand: List<CarBrandOption>,
    val model: List<CarModelOption>
)

data class CarBrandOption(val id: String, val name: String)

data class CarModelOption(val id: String, val name: String, val brandId: String)

/** A car and the point that its delivery should reach. */
data class DeliveryCoverageParam(val carId: String, val latitude: Double, val longitude: Double)

/** Reservation limits in hours: how far ahead a reservation may start, and its rental length. */
data class ReservationConfiguration(
    val minHour: Int,
    val maxHour: Int,
    val minRentalTime: Int,
    val maxRentalTime: Int
)
