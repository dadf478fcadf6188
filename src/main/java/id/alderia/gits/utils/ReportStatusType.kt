/*
 * Distinguishes a new damage report from an edited one by string key.
 */
package id.alderia.gits.utils

enum class ReportStatusType(val type: String) {
    NEW("report_new_status"),
    EDIT("report_edit_status"),
}
