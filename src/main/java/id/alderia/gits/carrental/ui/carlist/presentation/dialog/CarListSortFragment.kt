/*
 * Shows a bottom sheet of sort options read from the array_car_sort string resource and marks each
 * option equal to the string stored under KEY_SELECTED in the arguments. Tapping an option passes
 * only its text to onSortSelected and then closes the sheet. There is no factory method, so the
 * caller sets the arguments itself using the public KEY_SELECTED. The title's drawable click
 * closes the sheet without a callback.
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
import id.alderia.gits.carrental.databinding.CarListSortFragmentBinding
import id.alderia.gits.ui.component.DrawableTouchListener

class CarListSortFragment(private val onSortSelected: (item: String) -> Unit) : BottomSheetDialogFragment() {

    private lateinit var listSort: Array<String>
    private lateinit var viewBinding: CarListSortFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused on later calls.
        if (!::viewBinding.isInitialized) viewBinding =
            CarListSortFragmentBinding.inflate(layoutInflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The options are read from resources again each time the view is created, in resource
        // order.
        listSort = resources.getStringArray(R.array.array_car_sort)

        // If no selection was passed, the empty-string default is used for the comparison below.
        val selected = arguments?.getString(KEY_SELECTED)?: ""

        with(viewBinding) {
            recyclerCarSort.apply {
                // The adapter's position argument is not used; only item.content is forwarded.
                val adapter = CarSortAdapter(ArrayList(listSort.map {
                    CarListSingleSelected(
                        content = it,
                        isSelected = it == selected
                    )
                })) {item, position ->
                    onSortSelected(item.content)
                    dismiss()
                }

                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }

            txtTitle1.setOnTouchListener(object: DrawableTouchListener.RightDrawableTouchListener(txtTitle1, 2) {
                override fun onDrawableClick() {
                    dismiss()
                }
            })

        }
    }

    companion object {
        /**
         * Public so callers can put the current option into this fragment's arguments.
         */
        const val KEY_SELECTED = "CarListSort.SELECTED"
    }
}
