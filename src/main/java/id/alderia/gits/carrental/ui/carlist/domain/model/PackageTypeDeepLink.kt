/*
 * The constructor value holds the hyphenated deep-link form of each package. value() returns the
 * matching underscored filter key instead.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

enum class PackageTypeDeepLink(val value: String) {
    PACKAGE_CAR_DRIVER_ALL_IN("all-in"), PACKAGE_CAR_DRIVER_BASIC("basic"), PACKAGE_CAR_ONLY("car-only");

    fun value() = when(this) {
        PACKAGE_CAR_DRIVER_ALL_IN -> "car_with_driver_all_in"
        PACKAGE_CAR_DRIVER_BASIC -> "car_with_driver_basic"
        PACKAGE_CAR_ONLY -> "car_only"
    }

    companion object
}
