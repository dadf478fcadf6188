package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.authentication.ui.welcome.presentation.BottomSheetShowListener
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentRentDurationPickerBinding
import java.util.Date

/**
 * durationList must be assigned before the view is created; it is read both when the list is
 * filled and when apply is tapped. Rebuilt by the system (a rotation, a restored process) the sheet
 * has neither the list nor the callback, so it closes.
 */
class RentDurationPickerFragment : BottomSheetDialogFragment() {
    private lateinit var viewBinding: FragmentRentDurationPickerBinding

    lateinit var durationList: ArrayList<Pair<Int, Date>>
    var onDurationSelected: ((Pair<Int, Date>) -> Unit )? = null

    private val adapter = RentDurationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRentDurationPickerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return dismiss()

        dialog?.setOnShowListener(BottomSheetShowListener(this, 2))

        androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(viewBinding.rvPicker)
        viewBinding.rvPicker.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // The adapter and the apply lookup share durationList, so a row's position is also its
        // index in the list.
        adapter.differ.submitList(durationList)

        viewBinding.rvPicker.adapter = adapter


        viewBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        viewBinding.btnApply.setOnClickListener {
            // The row at the centre of the picker is the one applied; getCenterItem() must return
            // a position here or this throws.
            val selected =  durationList[viewBinding.rvPicker.getCenterItem()!!]
            onDurationSelected?.invoke(selected)
            dismiss()
        }

    }

    override fun getTheme(): Int {
        return R.style.AppTheme
    }

    companion object {
        @JvmField
        val TAG: String = RentDurationPickerFragment::class.java.simpleName
    }
}

/** Adapter position of the row whose centre is nearest the list's centre (where the snap settles); null when empty. */
fun RecyclerView.getCenterItem(): Int? {
    val center = height / 2
    var nearest: View? = null
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (nearest == null || Math.abs((child.top + child.bottom) / 2 - center) < Math.abs((nearest.top + nearest.bottom) / 2 - center)) {
            nearest = child
        }
    }
    return nearest?.let { getChildAdapterPosition(it) }?.takeIf { it != RecyclerView.NO_POSITION }
}
