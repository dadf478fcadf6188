/*
 * Shows a two-wheel duration picker. The left wheel lists hour and day entries, or minute entries
 * in minute-only mode, and the right wheel lists quarter-hour minutes. Each wheel is a reversed
 * vertical RecyclerView with a LinearSnapHelper, and its SnapScrollListener reports the snapped
 * index, which is mapped to a label/value pair kept in selectedLeft or selectedRight. After each
 * snap the labels are joined into estimationDuration and the values into an hour:minute string by
 * formatTime, and both go to the focus listener that matches the mode. Hosts call setLeftItems or
 * showMinuteOnly after construction to replace the default left list.
 */
package id.alderia.gits.timeduractionpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import formatting.twoDigits
import id.astra.adp.alderia.R
import picker.PickerAdapter
import picker.SnapScrollListener
import pickerbinding.TimeDurationPickerLayoutBinding

class TimeDurationPicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: TimeDurationPickerLayoutBinding
    private val leftAdapter = PickerAdapter()
    private val rightAdapter = PickerAdapter()

    /**
     * Decides which focus listener receives snaps; only showMinuteOnly sets it to true.
     */
    private var minuteOnly = false

    /**
     * Each entry pairs the shown label with its value: hours for hour entries, hours times 24 for
     * day entries, and minutes in minute-only mode. A blank label with value ZERO marks the
     * padding entries at both ends and the no-selection state.
     */
    private val leftItems = mutableListOf<Pair<String, Int>>()
    private var selectedLeft = "" to 0

    private val hourItems = mutableListOf<Pair<String, Int>>()

    private val minuteItems = mutableListOf<Pair<String, Int>>()
    /**
     * Current minute snap; it is reset to blank whenever the left wheel lands on a non-hour entry,
     * so formatTime then reports zero minutes.
     */
    private var selectedRight = "" to 0

    private var timeDurationFocusedListener: ((String, String) -> Unit)? = null
    private var minuteOnlyFocusedListener: ((String, Int) -> Unit)? = null

    /**
     * Labels of both wheels joined by a space; when the right wheel is blank the string ends with
     * that space.
     */
    private var estimationDuration = ""

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.time_duration_picker_layout,
            this,
            false
        )

        // Inflated with attachToRoot false and added by hand, so the binding can be created from
        // the inflated view itself.
        addView(view)

        binding = TimeDurationPickerLayoutBinding.bind(view).apply {

            if (minuteOnly) {
                leftItems.addAll(createMinuteItems())
                rvRight.visibility = GONE
            } else {
                // Default left list: a blank, 23 hour entries, 14 day entries and a blank, which
                // is 39 entries in all.
                leftItems.addAll(createLeftItems(23, 14, true))
                hourItems.addAll(createHourItems(includeEmpty = true))
                // Minute wheel: a blank, then 0, 15, 30 and 45 minutes, then a blank, six entries
                // in all, with labels built from the text_minutes format.
                minuteItems.addAll(
                    mutableListOf(Pair("", ZERO)).apply {
                        (0..45 step 15).forEach { add(Pair(context.getString(R.string.text_minutes).format(it.twoDigits()),
                            it
                        )) }
                        add(Pair("", ZERO))
                    }
                )
            }

            rvLeft.apply {

                // Reversed layout, so index 0 is laid out at the bottom end of the wheel.
                val layoutManager = LinearLayoutManager(this.context, VERTICAL, true).apply {
                    stackFromEnd = true
                }
                this.layoutManager = layoutManager
                adapter = leftAdapter

                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(this)

                addOnScrollListener(
                    SnapScrollListener(snapHelper, this@TimeDurationPicker, this) {
                        val items = leftAdapter.items

                        // An index outside the list clears the left selection instead of failing.
                        val item = items.getOrNull(it)

                        if (item != null) {
                            selectedLeft = item

                            // Minutes can only be picked alongside an hour entry
                            if (selectedLeft.first.lowercase().contains("jam") || selectedLeft.first.lowercase().contains(
                                    "hour"
                                )
                            ) {
                                // Resubmits minuteItems only when an earlier non-hour snap has
                                // emptied the wheel, so an existing minute choice survives moves
                                // between hour entries.
                                if (rightAdapter.items.isEmpty()) {
                                    rightAdapter.submitList(minuteItems)
                                    rvRight.scrollToPosition(0)
                                }
                            } else {
                                // Any label without "jam" or "hour" once lowercased lands here,
                                // including day entries and the blank padding entries.
                                rightAdapter.clear()
                                selectedRight = "" to ZERO
                            }
                        } else {
                            selectedLeft = "" to ZERO
                        }

                        estimationDuration = "${selectedLeft.first} ${selectedRight.first}"
                        // In minute-only mode the listener gets the left label and its minute
                        // value instead of the joined labels.
                        if (minuteOnly) {
                            minuteOnlyFocusedListener?.invoke(
                                selectedLeft.first,
                                selectedLeft.second
                            )
                        } else {
                            timeDurationFocusedListener?.invoke(
                                estimationDuration,
                                formatTime()
                            )
                        }
                    }
                )
            }

            leftAdapter.submitList(leftItems)
            rvLeft.scrollToPosition(0)

            rvRight.apply {

                val layoutManager = LinearLayoutManager(this.context, VERTICAL, true).apply {
                    stackFromEnd = true
                }
                this.layoutManager = layoutManager
                adapter = rightAdapter

                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(this)

                addOnScrollListener(
                    SnapScrollListener(snapHelper, this@TimeDurationPicker, this) {
                        val items = rightAdapter.items

                        val item = items.getOrNull(it)

                        // A missing index falls back to the blank pair, which gives zero minutes.
                        selectedRight = item ?: ("" to 0)

                        estimationDuration = "${selectedLeft.first} ${selectedRight.first}"

                        if (minuteOnly) {
                            minuteOnlyFocusedListener?.invoke(
                                selectedLeft.first,
                                selectedLeft.first.toIntOrNull() ?: 0
                            )
                        } else {
                            timeDurationFocusedListener?.invoke(
                                estimationDuration,
                                formatTime()
                            )
                        }
                    }
                )
            }

            rightAdapter.submitList(minuteItems)
            rvRight.scrollToPosition(0)
        }
    }

    /**
     * Turns the left wheel into 11 minute entries (a blank, 5 to 45 in steps of 5, a blank), hides
     * the minute wheel and routes later snaps to the minute-only listener.
     */
    fun showMinuteOnly() {
        minuteOnly = true
        leftAdapter.clear()
        leftItems.clear()
        leftItems.addAll(createMinuteItems())
        leftAdapter.submitList(leftItems)
        binding.rvLeft.scrollToPosition(0)
        binding.rvRight.visibility = GONE
    }

    /**
     * For example, maxHours 12 and maxDays 3 with includeDays give a blank, 12 hour entries, 3 day
     * entries valued 24, 48 and 72, and a blank.
     */
    fun setLeftItems(maxHours: Int, maxDays: Int, includeDays: Boolean) {
        leftAdapter.clear()
        leftItems.clear()
        leftItems.addAll(createLeftItems(maxHours, maxDays, includeDays))
        leftAdapter.submitList(leftItems)
        binding.rvLeft.scrollToPosition(0)
    }

    /**
     * Uses values, not labels: the hour part is the left value through twoDigits, so a two-day
     * entry contributes 48, and the minute part stays zero while the right wheel is blank.
     */
    private fun formatTime(): String {
        val hour = selectedLeft.second.twoDigits()
        val minute = selectedRight.second.twoDigits()
        return "$hour:$minute"
    }

    fun setOnMinuteOnlyTimeDurationFocused(listener: (String, Int) -> Unit) {
        minuteOnlyFocusedListener = listener
    }

    fun setOnTimeDurationFocused(listener: (String, String) -> Unit) {
        timeDurationFocusedListener = listener
    }

    /**
     * Labels use the raw number here, while hour and day labels go through twoDigits.
     */
    private fun createMinuteItems(): MutableList<Pair<String, Int>> {
        val newData = mutableListOf<Pair<String, Int>>()
        newData.add(Pair("", ZERO))
        (5..45 step 5).forEach { newData.add(Pair(context.getString(R.string.text_minutes).format(it), it)) }
        newData.add(Pair("", ZERO))
        return newData
    }

    private fun createLeftItems(
        maxHours: Int,
        maxDays: Int,
        includeDays: Boolean
    ): MutableList<Pair<String, Int>> {
        val newData = mutableListOf<Pair<String, Int>>()
        newData.add(Pair("", ZERO))
        // Hour entries come without their own blanks, so the list has exactly one blank at each
        // end.
        newData.addAll(createHourItems(maxHours))

        // Day entries carry days times 24 as their value, so formatTime reports total hours; a
        // maxDays below 1 adds none.
        if (includeDays) {
            newData.addAll(
                mutableListOf<Pair<String, Int>>().apply {
                    (1..maxDays).forEach { add(Pair(context.getString(R.string.text_days).format(it.twoDigits()), (it * 24))) }
                }
            )
        }
        newData.add(Pair("", ZERO))
        return newData
    }

    /**
     * Builds entries 1 through maxHours valued in hours; includeEmpty wraps them in blank entries,
     * and a maxHours below 1 leaves only those blanks, or nothing.
     */
    private fun createHourItems(maxHours: Int = 23, includeEmpty: Boolean = false): MutableList<Pair<String, Int>> {
        val newData = mutableListOf<Pair<String, Int>>()
        if (includeEmpty) {
            newData.add(Pair("", ZERO))
        }
        (1..maxHours).forEach { newData.add(Pair(context.getString(R.string.text_hours).format(it.twoDigits()), it)) }
        if (includeEmpty) {
            newData.add(Pair("", ZERO))
        }
        return newData
    }

    companion object {
        const val ZERO = 0
    }
}
