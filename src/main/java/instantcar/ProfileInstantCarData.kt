package instantcar

/** The user's instant-car profile as the car list reads it. */
data class ProfileInstantCarData(
    val createdAt: String,
    val instantCar: InstantCarInfo,
    val instantCarStatus: String,
    val userId: String,
    val userName: String
)

data class InstantCarInfo(val status: String)
