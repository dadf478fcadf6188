/*
 * Shows the sort options as a bottom sheet list and marks the one matching the code passed under
 * sort_data. That code becomes an index into R.array.sort_by_array, and each label becomes a
 * FilterItem selected on a case-insensitive match. Tapping a row passes its position to
 * SortSelectedAction, which maps it back to the same codes, stores it on the previous back stack
 * entry and dismisses the sheet.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentPritaDexSortBinding

class PritaDexSortFragment : BottomSheetDialogFragment() {

    /**
     * Reading sortData needs a String under sort_data; with the null default, requireNotNull
     * throws when the argument is missing.
     */
    private val sortData by lazy(
        SortArgumentProvider<String?>(
            fragment = this,
            key = "sort_data",
            default = null
        )
    )

    private lateinit var viewBinding: FragmentPritaDexSortBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for it to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_Bottomsheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // ExpandOnShowListener receives the dialog and runs once the dialog is shown.
        val behaviorCallback = ExpandOnShowListener(dialog)
        dialog.setOnShowListener(behaviorCallback)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, and its root is reused if the view is created again.
        if (!::viewBinding.isInitialized) {
            viewBinding = FragmentPritaDexSortBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // FilterSectionClickListener kind 3 stands for this listener.
            imgClose.setOnClickListener { dismiss() }
            val sortByArray = resources.getStringArray(R.array.sort_by_array)
            val currentSortBy = sortByArray
                .map {
                    // For example, sortData "first_departure" gives index 3, so only labels equal
                    // to the fourth entry, ignoring case, are marked, and unknown codes select
                    // entry 0; the array needs at least eight entries.
                    FilterItem(
                        it,
                        "",
                        it.equals(
                            other = sortByArray.get(
                                // position of the current sort option in the array
                                index = when (sortData) {
                                    "lowest_price" -> 1
                                    "highest_price" -> 2
                                    "first_departure" -> 3
                                    "last_departure" -> 4
                                    "first_arrive" -> 5
                                    "shortest_duration" -> 6
                                    "best_review" -> 7
                                    else -> 0
                                }
                            ),
                            ignoreCase = true
                        )
                    )
                }
                .toMutableList()
            // Row positions follow array order, the same indices SortSelectedAction turns back
            // into sort codes.
            rvSort.adapter = FilterSortAdapter(
                items = currentSortBy,
                onSortSelected = SortSelectedAction(this@PritaDexSortFragment)
            )
        }
    }
}
