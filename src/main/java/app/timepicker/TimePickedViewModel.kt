/*
 * Holds one shared, single-delivery stream of time-picker events.
 */
package app.timepicker

import androidx.lifecycle.ViewModel
import com.akexorcist.snaptimepicker.extension.TimePickedEvent

class TimePickedViewModel : ViewModel() {
    val timePicked = TimePickedLiveData<TimePickedEvent>()
}
