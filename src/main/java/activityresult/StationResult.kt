package activityresult

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import id.alderia.gits.main.data.station.response.StationItem
import id.alderia.gits.location.ui.recent.data.model.response.StationItem as PickedStation

/**
 * A launcher for the station picker: [onStation] gets the station it hands back under [key] (the
 * picker's parcelable copy of the class); cancelling hands back none.
 */
fun ComponentActivity.registerForStationResult(key: String, onStation: (StationItem) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<PickedStation>(key)?.run {
                onStation(StationItem(stationId, stationName, stationAddress, stationLatitude, stationLongitude, availableSlot, operationalHour, distanceInKm))
            }
        }
    }
