/*
 * Immutable menu label with a positive flag, compared by value.
 */
package app.ui.dialog

data class MenuDialogItem(val menu: String, val isPositive: Boolean)
