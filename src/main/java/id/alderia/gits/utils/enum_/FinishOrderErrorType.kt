/*
 * Maps each finish-order failure to an integer code, which its type property holds.
 */
package id.alderia.gits.utils.enum_

enum class FinishOrderErrorType(val type: Int) {
    USER_FAR_FROM_VEHICLE(1205),
    CAR_OUT_OF_STATION(1206),
    TURN_OFF_ENGINE(1207),
    FUEL_PENALTY(1208),
    ORDER_NOT_FOUND(1212),
    LIMIT_IS_INSUFFICIENT(1202),
    GENERAL_ERROR(400)
}
