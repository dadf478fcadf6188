package id.alderia.gits.carrental.ui.carlist.domain.model

enum class Type {
    PACKAGE_CAR_DRIVER, PACKAGE_CAR_ONLY;

    /**
     * Returns the string from the when below. PACKAGE_CAR_DRIVER maps to "car_only" as written.
     */
    fun value(): String {
        return when(this) {
            PACKAGE_CAR_DRIVER -> "car_only"
            PACKAGE_CAR_ONLY -> "car_driver"
        }
    }
}
