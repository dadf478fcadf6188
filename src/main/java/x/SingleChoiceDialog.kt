package x

import androidx.fragment.app.Fragment
import extensions.showSelectionBottomSheet

/** One pick of [list] titled [title], [selected] checked; the pick goes to [callback]. */
fun Fragment.showSingleChoiceDialog(title: String, list: List<String>, selected: String, callback: (String) -> Unit) =
    showSelectionBottomSheet(requireContext(), title, list, selected, callback)
