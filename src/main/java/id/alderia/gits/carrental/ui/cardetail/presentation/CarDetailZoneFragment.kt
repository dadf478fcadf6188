/*
 * Shows a bottom sheet of zones passed in through the arguments, marks the one matching the
 * caller's selection, and reports a tap back through onZoneSelected before closing. The caller
 * fills the three companion keys in the arguments; the view then builds the rows from them, wires
 * the adapter's click to the callback, and lets the title's drawable close the sheet.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListQuickFilterFragmentBinding
import id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener

/**
 * Bottom sheet listing zones; a row is marked as chosen only when both its name and its position
 * match the current selection. Rebuilt by the system (a rotation, a restored process) it has no
 * callback, so it closes.
 */
class CarDetailZoneFragment(
    private val onZoneSelected: (ZoneDataV2, Int) -> Unit = { _, _ -> },
    private val selectedIndex: Int = 0
) : BottomSheetDialogFragment() {
    private lateinit var viewBinding: CarListQuickFilterFragmentBinding


    private lateinit var adapter: CarDetailZoneAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused, so a second onCreateView returns the same
        // views.
        if (!::viewBinding.isInitialized) {
            viewBinding = CarListQuickFilterFragmentBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(BUNDLE_TITLE)
        val selected = arguments?.getString(BUNDLE_SELECTED).orEmpty()
        // Missing arguments give an empty list. With selected "A", selectedIndex 1 and zones [A,
        // A], only the second row is marked; a matching name at another index is not.
        val content = arguments?.getParcelableArrayList<ZoneDataV2>(BUNDLE_CONTENT).orEmpty()
            .mapIndexed { index, it ->
                it.copy(isSelected = it.name == selected && selectedIndex == index)
            }
            .toCollection(ArrayList())
        with(viewBinding.recyclerQuickFilter) {
            // The adapter is kept in the field as well as set on the list; a tap hands the zone
            // and its position to the caller, then closes.
            this@CarDetailZoneFragment.adapter = CarDetailZoneAdapter(content) { item, pos ->
                onZoneSelected(item, pos)
                dismiss()
            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CarDetailZoneFragment.adapter
        }
        viewBinding.txtTitle1.text = title
        viewBinding.txtTitle1.setOnTouchListener(object :
            RightDrawableTouchListener(viewBinding.txtTitle1, 2) {
            override fun onDrawableClick() {
                dismiss()
            }
        })
    }

    companion object {
        @JvmField
        val TAG: String = CarDetailZoneFragment::class.java.simpleName
        const val BUNDLE_CONTENT = "CarListQuickFilter.CONTENT"
        const val BUNDLE_TITLE = "CarListQuickFilter.TITLE"
        const val BUNDLE_SELECTED = "CarListQuickFilter.SELECTED"
    }
}
