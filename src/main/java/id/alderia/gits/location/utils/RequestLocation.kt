package id.alderia.gits.location.utils

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the fine and coarse location permissions; the callback gets true when either is
 * granted. Must be built before the activity is started (it registers a result launcher).
 */
class RequestLocation(activity: ComponentActivity) {
    private var callback: ((Boolean) -> Unit)? = null

    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> callback?.invoke(result.values.any { it }) }

    fun requestPermission(onResult: (Boolean) -> Unit) {
        callback = onResult
        launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    fun requestLocationPermission(onResult: (Boolean) -> Unit) = requestPermission(onResult)
}
