/*
 * Bottom sheet with two number pickers for a pickup time: hours from minHour to 23 and minutes in
 * quarter steps. hour, minute and minHour live in the arguments through the argument delegate and
 * are read when the view is set up, so they must be assigned before then; Apply passes the chosen
 * hour and minute to onTimeSelected.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentRentTimePickupPickerBinding

class RentTimePickupPickerFragment : BottomSheetDialogFragment() {
    private lateinit var viewBinding: FragmentRentTimePickupPickerBinding

    var onTimeSelected: ((Int, Int) -> Unit)?  = null

    var hour by argument<Int>()
    var minute by argument<Int>()
    var minHour by argument<Int>()
    var minMinute by argument<Int>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRentTimePickupPickerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(SheetExpandListener(this, 0))

        // The hour picker's value is the hour itself, not an index: with minHour 8 the range is
        // 8..23 and the 16 labels "8".."23" line up one to one, as NumberPicker needs a label for
        // every value in its range.
        viewBinding.npHour.wrapSelectorWheel = false
        // init value
        viewBinding.npHour.minValue = minHour
        viewBinding.npHour.maxValue = 23

        val hours1 = ArrayList<String>()
        for (h in minHour..23) {
            hours1.add("$h")
        }
        val hours = hours1.toTypedArray()
        viewBinding.npHour.displayedValues = hours
        viewBinding.npHour.value = hour

        val minutes = arrayOf("00", "15", "30", "45")
        viewBinding.npMinute.wrapSelectorWheel = true
        viewBinding.npMinute.minValue = 0
        viewBinding.npMinute.maxValue = 3
        viewBinding.npMinute.displayedValues = minutes
        // minute labels are two digits wide, so 0 has to be looked up as "00"
        viewBinding.npMinute.value = minutes.indexOf(minute.toString().padStart(2, '0'))

        viewBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.btnApply.setOnClickListener {
            // The minute picker holds an index, so it is mapped back through the labels: index 2
            // gives "30" and so 30.
            onTimeSelected?.invoke(viewBinding.npHour.value, minutes[viewBinding.npMinute.value].toInt())
            dismiss()
        }
    }


    override fun getTheme(): Int = R.style.AppTheme

    companion object {
        @JvmField
        val TAG: String = RentTimePickupPickerFragment::class.java.simpleName
    }
}

/** A value kept in the fragment's arguments under the property's name, so it outlives a re-creation. */
fun <T> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    // requireArguments throws if nothing has been set yet; the stored value is cast without a
    // check.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Merges into the existing bundle, so setting minHour keeps hour and the rest under their
        // own names.
        thisRef.arguments = (thisRef.arguments ?: bundleOf()).apply { putAll(bundleOf(property.name to value)) }
    }
}
