/*
 * Pairs each transmission with a short code and a longer display name.
 */
package id.alderia.gits.main.domain.car.model

enum class TransmissionType(val type: String, val longType: String) {
    AUTOMATIC("at", "Automatic"),

    MANUAL("mt", "Manual"),

    UNDEFINED("undefined", "Undefined");

    companion object
}
