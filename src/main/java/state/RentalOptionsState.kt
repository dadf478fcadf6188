package state

/**
 * The rental a car-rental checkout books from, as the car detail hands it in the intent's extras;
 * [name] is the place shown as the booking location and used as the self-pickup address.
 */
class RentalOptionsState(val kind: Int) {
    var carName: String? = null
    var carAddress: String? = null
    var carRentalId: String? = null
    var addressLatitude: Double = 0.0
    var addressLongitude: Double = 0.0
    var packageType: String? = null
    var transmission: String? = null

    val name: String? get() = carAddress
}
