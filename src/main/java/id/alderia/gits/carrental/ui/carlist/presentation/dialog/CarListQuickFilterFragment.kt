/*
 * Shows a bottom sheet that lists the strings passed to newInstance and marks each one equal to
 * the given selection. When a row is tapped, it reports that row's text and index to onChosen and
 * closes the sheet. newInstance stores the title, list and selection in the arguments Bundle, and
 * onViewCreated reads them back under the same keys. There it turns each string into a
 * CarListSingleSelected row for CarSortAdapter. The title's drawable click closes the sheet
 * without calling onChosen.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.carlist.model.CarListSingleSelected
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListQuickFilterFragmentBinding
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.ui.component.DrawableTouchListener

class CarListQuickFilterFragment(private val onChosen: (item: String, position: Int) -> Unit) : BottomSheetDialogFragment() {

    private lateinit var viewBinding: CarListQuickFilterFragmentBinding
    private lateinit var sortAdapter: CarSortAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the binding only on the first call, so if the view is created again the same
        // binding and root are returned.
        if (!::viewBinding.isInitialized) viewBinding =
            CarListQuickFilterFragmentBinding.inflate(layoutInflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(KEY_TITLE)
        // A missing selection defaults to an empty string. A missing content list gives an empty
        // list, so the sheet shows no rows.
        val selected = arguments?.getString(KEY_SELECTED)?: ""
        // Every entry equal to the selection gets isSelected = true, so duplicate strings are all
        // marked.
        val listContent = arguments?.getStringArrayList(KEY_CONTENT)?.map {
            CarListSingleSelected(
                content = it,
                isSelected = it == selected
            )
        }?: listOf()

        with(viewBinding) {
            recyclerQuickFilter.apply {
                // The adapter gets its own ArrayList built from listContent. Its position argument
                // is ignored, and the reported index comes from indexOf on listContent instead.
                sortAdapter = CarSortAdapter(ArrayList(listContent)) { item, _ ->
                    onChosen(item.content, listContent.indexOf(item))
                    // Closes the sheet only after onChosen has run.
                    dismiss()
                }

                layoutManager = LinearLayoutManager(requireContext())
                adapter = sortAdapter
            }

            txtTitle1.text = title
            txtTitle1.setOnTouchListener(object: DrawableTouchListener.RightDrawableTouchListener(txtTitle1, 2) {
                override fun onDrawableClick() {
                    dismiss()
                }
            })

        }
    }

    companion object {

        private const val KEY_TITLE = "CarListQuickFilter.TITLE"
        private const val KEY_SELECTED = "CarListQuickFilter.SELECTED"
        private const val KEY_CONTENT = "CarListQuickFilter.CONTENT"
        @JvmStatic
        fun newInstance(title: String?, listContent: ArrayList<String>, selectedContent: String, onChosen: (item: String, position: Int) -> Unit) =
            CarListQuickFilterFragment(onChosen).apply {
                // The title may be null, in which case the title view gets null text.
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putStringArrayList(KEY_CONTENT, listContent.toArrayList())
                    putString(KEY_SELECTED, selectedContent)
                }
            }
    }
}
