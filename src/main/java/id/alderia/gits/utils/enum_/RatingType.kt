/*
 * Pairs each rating category with a lowercase snake_case string key, which type holds.
 */
package id.alderia.gits.utils.enum_

enum class RatingType(val type: String) {
    MACHINE_PERFORMANCE("machine_performance"),
    EXTERIOR_CLEANLINESS("exterior_cleaness"),
    INTERIOR_CLEANLINESS("interior_cleaness"),
    CAR_CONDITION("car_condition")
}
