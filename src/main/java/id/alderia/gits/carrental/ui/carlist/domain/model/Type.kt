package id.alderia.gits.carrental.ui.carlist.domain.model

enum class Type {
    PACKAGE_CAR_DRIVER, PACKAGE_CAR_ONLY;

    /**
     * The package's filter key: "car_driver" for a car with a driver, "car_only" for the car alone.
     */
    fun value(): String {
        return when(this) {
            PACKAGE_CAR_DRIVER -> "car_driver"
            PACKAGE_CAR_ONLY -> "car_only"
        }
    }
}
