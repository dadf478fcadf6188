/*
 * Pairs one text option with whether it is currently selected.
 */
package app.carlist.model

data class CarListSingleSelected(
	val content: String,
	val isSelected: Boolean
)
