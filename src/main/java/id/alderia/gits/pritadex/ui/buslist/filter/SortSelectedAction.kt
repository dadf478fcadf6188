package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.navigation.fragment.findNavController

class SortSelectedAction(

    private val fragment: PritaDexSortFragment

) : (String, Int) -> Unit {

    override fun invoke(item: String, position: Int) {
        // The chosen sort code goes back to the list under "sort_data", the key the list reads.
        fragment.findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set(
                key = "sort_data",
                value = when (position) {
                    // These codes mirror the indices read in PritaDexSortFragment; position 0,
                    // or any unknown position, maps to "closest_location".
                    1 -> "lowest_price"
                    2 -> "highest_price"
                    3 -> "first_departure"
                    4 -> "last_departure"
                    5 -> "first_arrive"
                    6 -> "shortest_duration"
                    7 -> "best_review"
                    else -> "closest_location"
                }
            )
        // Dismissal follows the write, so the result is stored before the sheet closes.
        fragment.dismiss()
    }

}
