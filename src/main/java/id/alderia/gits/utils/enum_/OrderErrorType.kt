/*
 * Pairs order failures with integer codes; 1202 and 1212 repeat FinishOrderErrorType's values.
 */
package id.alderia.gits.utils.enum_

enum class OrderErrorType(val type: Int) {
    AVAILABILITY_SLOT_OF_STATION(1204),
    AVAILABILITY_CAR(1201),
    CREDIT_CARD_LIMIT(1202),
    VOUCHER(1203),
    ORDER_NOT_FOUND(1212),
    GENERAL_ERROR(400)
}
