/*
 * Names the two actions on a damage report and their string keys.
 */
package id.alderia.gits.utils

enum class ReportDamageActionType(val type: String) {
    DELETE_REPORT("delete_report"),
    EDIT_REPORT("edit_report"),
}
