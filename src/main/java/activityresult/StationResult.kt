package activityresult

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import id.alderia.gits.location.ui.recent.data.model.response.StationItem

/**
 * A launcher for the station picker: [onStation] gets the station it hands back under [key];
 * cancelling hands back none.
 */
fun ComponentActivity.registerForStationResult(key: String, onStation: (StationItem) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<StationItem>(key)?.let(onStation)
        }
    }
