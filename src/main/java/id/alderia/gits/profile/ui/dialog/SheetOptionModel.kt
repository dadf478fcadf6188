/*
 * Holds one option's display text and whether it starts out selected.
 */
package id.alderia.gits.profile.ui.dialog

data class SheetOptionModel(
    val content: String,
    val isSelected: Boolean
)
