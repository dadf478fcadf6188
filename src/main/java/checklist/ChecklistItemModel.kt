package checklist

/** One row of the instant car's return checklist, as ChecklistViewModel maps it from the answer. */
data class ChecklistItemModel(val id: String, val title: String, val desc: String)
