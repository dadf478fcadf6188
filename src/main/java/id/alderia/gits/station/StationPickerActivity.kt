package id.alderia.gits.station

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import id.astra.adp.alderia.R

/**
 * Hosts the station graph (station_navigation): the list (StationRecommendationFragment) and its map, which return the picked station to the
 * caller as the "station" extra.
 */
class StationPickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_picker)
    }

    companion object {
        /** The picked station's extra, as its map (StationLocationMapsFragment) hands it back too. */
        const val DATA = "station"

        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, StationPickerActivity::class.java))
        }
    }
}
