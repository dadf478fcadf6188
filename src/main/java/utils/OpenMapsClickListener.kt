/*
 * Click handler that opens a geo: URI built from the given LatLong. With useGoogleMaps it targets
 * one fixed maps package and shows a warning Alerter when nothing can handle it. Otherwise it asks
 * for any maps-category app and only logs a failure.
 */
package utils

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import id.alderia.gits.R
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.ui.component.alerter.Alerter
import java.util.Locale

class OpenMapsClickListener(val location: LatLong, val useGoogleMaps: Boolean, val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Locale.ENGLISH keeps '.' as the decimal point; under a locale such as id-ID, %f would
        // print commas inside the coordinates. %f prints six decimals, e.g. lat -6.2 becomes
        // -6.200000.
        val intentLiteral = String.format(
                Locale.ENGLISH,
                "geo:%f,%f?q=%f,%f&z=21",
                location.lat,
                location.lng,
                location.lat,
                location.lng
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentLiteral))
        if (useGoogleMaps) {
            intent.setPackage("com.google.android.apps.maps")
            // resolveActivity yields null when no installed activity matches, and startActivity on
            // such an intent throws ActivityNotFoundException, so the match is checked first.
            if (intent.resolveActivity(activity.packageManager).isNotNull()) {
                activity.startActivity(intent)
            } else {
                Alerter.create(activity)
                        .setTitle(R.string.generic_no_maps)
                        .setText(R.string.generic_install_maps)
                        .setBackgroundColorRes(R.color.colorWarning)
                        .show()
            }
        } else {
            intent.addCategory(Intent.CATEGORY_APP_MAPS)
            // This path has no match check; the catch stops a missing app from crashing the click,
            // but the user sees nothing.
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
