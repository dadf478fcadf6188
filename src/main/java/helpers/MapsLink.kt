package helpers

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import id.alderia.gits.api.model.LatLong
import utils.OpenMapsClickListener

/** A ticket's "maps" link: a tap opens the point in a maps app (utils.OpenMapsClickListener). */
fun TextView.setupMaps(location: LatLong, activity: FragmentActivity) {
    setOnClickListener(OpenMapsClickListener(location, true, activity))
}
