/*
 * Checkable list entry whose mutable isChecked also takes part in equality.
 */
package app.ui.dialog

data class CheckBoxListItem(val id: String, val name: String, var isChecked: Boolean)
