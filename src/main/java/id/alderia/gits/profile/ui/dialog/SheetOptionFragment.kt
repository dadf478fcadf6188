/*
 * Presents a bottom sheet that lists string options taken from its arguments and hands the chosen
 * one to onOptionSelected. onViewCreated turns the CONTENT list into SheetOptionModel rows and
 * marks the row equal to SELECTED. It then feeds those rows to SheetOptionAdapter. Tapping a row
 * calls the callback and then dismisses the sheet. The title also gets a DrawableTouchListener
 * whose drawable click closes the sheet.
 */
package id.alderia.gits.profile.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.profile.databinding.FragmentSheetOptionBinding
import id.alderia.gits.ui.component.DrawableTouchListener

class SheetOptionFragment(
    private val onOptionSelected: (String) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The framework rebuilds fragments through this no-argument constructor, so a recreated sheet
     * passes selections to a callback that does nothing.
     */
    constructor() : this({})

    private lateinit var viewBinding: FragmentSheetOptionBinding
    private lateinit var sortAdapter: SheetOptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132082989)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding, so a repeated onCreateView call returns the same root view
        // instead of inflating a new one.
        if (!::viewBinding.isInitialized)
            viewBinding = FragmentSheetOptionBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(TITLE)
        val selected = arguments?.getString(SELECTED) ?: ""
        // For CONTENT ["Newest","Oldest"] and SELECTED "Oldest", this yields (Newest,false) and
        // (Oldest,true). Without CONTENT, the list is empty and the sheet shows no rows.
        val items = (arguments?.getStringArrayList(CONTENT))?.map {
            SheetOptionModel(it, it == selected)
        } ?: listOf()

        //QUICK FILTER SORTING
        viewBinding.recyclerQuickFilter.run {
            // The callback runs before dismiss, so the receiver gets the value while the sheet is
            // still attached.
            sortAdapter = SheetOptionAdapter(ArrayList(items), onItemClick = {
                onOptionSelected(it)
                dismiss()
            })
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sortAdapter
        }

        //HEADER TEXT
        viewBinding.txtTitle1.text = title
        viewBinding.txtTitle1.setOnTouchListener(
            object : DrawableTouchListener.RightDrawableTouchListener(
                viewBinding.txtTitle1,
                2
            ) {
                // This closes the sheet without calling onOptionSelected.
                override fun onDrawableClick() {
                    dismiss()
                }
            }
        )
    }

    companion object {
        private const val TITLE = "SheetOptionFragment.TITLE"
        private const val SELECTED = "SheetOptionFragment.SELECTED"
        private const val CONTENT = "SheetOptionFragment.CONTENT"
    }
}
