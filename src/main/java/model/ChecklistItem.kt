package model

/**
 * One row of the instant car's return checklist, as ChecklistViewModel maps it from the answer; the last row, with
 * no id, ticks every row at once. [isChecked] is the user's tick.
 */
data class ChecklistItem(val id: String, val title: String, val desc: String, var isChecked: Boolean = false)
