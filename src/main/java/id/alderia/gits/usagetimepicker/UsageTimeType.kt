/*
 * Tells immediate use apart from use at a reserved date and time.
 */
package id.alderia.gits.usagetimepicker

enum class UsageTimeType {
    NOW,
    RESERVATION
}
