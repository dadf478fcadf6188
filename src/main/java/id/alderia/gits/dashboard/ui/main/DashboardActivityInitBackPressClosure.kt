/*
 * Handles back presses for the dashboard activity with a press-twice-to-exit rule. The first press
 * shows a toast and starts a coroutine that only waits three seconds. The activity's shared job
 * field marks that window.
 */
package id.alderia.gits.dashboard.ui.main

import android.widget.Toast
import id.alderia.gits.dashboard.R
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class DashboardActivityInitBackPressClosure(private val activity: DashboardActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // A second press while the 3 second window is still running closes the activity
        if (activity.job != null && activity.job?.isActive == true) {
            activity.finish()
        } else {
            Toast.makeText(activity, activity.getString(R.string.back_btn_pressed), Toast.LENGTH_SHORT).show()
            // The launched job only delays, so it stays active for the three seconds and nothing
            // else. Tying it to the lifecycle scope cancels it when the activity is destroyed.
            activity.job = activity.lifecycleScope.launch {
                delay(3000)
            }
        }
    }
}
