// Stand-in for the Snap Time Picker (com.akexorcist:snap-time-picker), which no registry serves:
// shows the platform TimePickerDialog in a DialogFragment, built and configured the way the app calls it.
package com.akexorcist.snaptimepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

data class TimeValue(val hour: Int, val minute: Int)

data class TimeRange(val start: TimeValue, val end: TimeValue)

class SnapTimePickerDialog {
    private var preselected = TimeValue(0, 0)
    private var range: TimeRange? = null
    private var listener: ((Int, Int) -> Unit)? = null
    private val fragment = PickerFragment(this)

    var isCancelable: Boolean
        get() = fragment.isCancelable
        set(value) { fragment.isCancelable = value }

    fun setListener(listener: (hour: Int, minute: Int) -> Unit) {
        this.listener = listener
    }

    fun show(manager: FragmentManager, tag: String?) = fragment.show(manager, tag)

    class PickerFragment(private val picker: SnapTimePickerDialog) : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = picker.create(requireContext())
    }

    /** A time outside the selectable range is moved to its nearest bound before it is handed on. */
    private fun create(context: android.content.Context): Dialog =
        TimePickerDialog(context, { _, hour, minute ->
            var picked = TimeValue(hour, minute)
            // The library keeps out-of-range times from being picked at all; here any time can be
            // picked, and it is clamped afterwards.
            range?.let {
                val minutes = hour * 60 + minute
                if (minutes < it.start.hour * 60 + it.start.minute) picked = it.start
                if (minutes > it.end.hour * 60 + it.end.minute) picked = it.end
            }
            listener?.invoke(picked.hour, picked.minute)
        }, preselected.hour, preselected.minute, true)

    class Builder {
        private var preselected = TimeValue(0, 0)
        private var range: TimeRange? = null

        // Ignored here, unlike the library: title, colors and button texts never reach the
        // platform dialog.
        fun setTitle(title: Int) = this
        fun setThemeColor(color: Int) = this
        fun setTitleColor(color: Int) = this
        fun setNegativeButtonText(text: Int) = this
        fun setPositiveButtonText(text: Int) = this
        fun setNegativeButtonColor(color: Int) = this
        fun setButtonTextAllCaps(allCaps: Boolean) = this
        fun setPreselectedTime(time: TimeValue) = apply { preselected = time }
        fun setSelectableTimeRange(range: TimeRange) = apply { this.range = range }

        fun build() = SnapTimePickerDialog().also {
            it.preselected = preselected
            it.range = range
        }
    }
}
