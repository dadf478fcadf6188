package id.alderia.gits.checkout.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import java.util.Calendar

/**
 * The pickup-time picker of the booking graph (destination timePicker): it opens on the given
 * "HH:mm" time, or now, and leaves the picked time under [PICK_TIME_KEY] in its own back-stack
 * entry, which the date dialog that opened it observes.
 */
class TimePickerDialog : DialogFragment() {

    companion object {
        const val PICK_TIME_KEY = "pick_time"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        val time = arguments?.getString("pickup_time").orEmpty().split(":")
        val hour = time.getOrNull(0)?.toIntOrNull() ?: now.get(Calendar.HOUR_OF_DAY)
        val minute = time.getOrNull(1)?.toIntOrNull() ?: now.get(Calendar.MINUTE)
        return android.app.TimePickerDialog(requireContext(), { _, h, m ->
            findNavController().currentBackStackEntry?.savedStateHandle?.set(PICK_TIME_KEY, "%02d:%02d".format(h, m))
        }, hour, minute, true)
    }
}
