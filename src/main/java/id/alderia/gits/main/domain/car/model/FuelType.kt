/*
 * Enumerates fuel types, each with a type string; PREMIUM carries Bensin.
 */
package id.alderia.gits.main.domain.car.model

enum class FuelType(val type: String) {
    SOLAR("Solar"),

    PREMIUM("Bensin"),

    PERTAMAX("Pertamax"),

    PERTALITE("Pertalite"),

    UNDEFINED("Undefined");

    companion object
}
