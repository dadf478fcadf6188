package listener

import android.content.Intent
import android.net.Uri
import android.view.View
import id.alderia.gits.bookingactive.BookingActiveActivity
import id.alderia.gits.station.StationPickerActivity

/** Kind 17, the active booking's return station: opens the station picker, whose pick comes back to the screen's launcher. */
class StationClickListener(private val activity: BookingActiveActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 17) activity.stationLauncher?.let { StationPickerActivity.start(activity, it) }
    }
}

/** Kind 17, the active booking's return station: the way there in the device's maps. */
class DirectionClickListener(private val activity: BookingActiveActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val station = activity.selectedStation ?: return
        if (kind == 17) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:${station.latitude},${station.longitude}?q=${station.latitude},${station.longitude}(${Uri.encode(station.name)})")))
        }
    }
}
