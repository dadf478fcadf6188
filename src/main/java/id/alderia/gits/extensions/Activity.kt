package id.alderia.gits.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** Fine or coarse location may be read. */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun isLocationPermissionGranted(context: Context): Boolean = context.hasLocationPermission()

/** Opens this app's page in the system settings, where the user can grant permissions. */
fun openAppSettings(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Activity.goToAppDetailsSettings() = openAppSettings(this)

/** Lets the screen's content draw under a transparent status bar. */
fun Activity.makeStatusBarTransparent() {
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/** Runs [action] on the main thread after [delayMillis], unless the screen has finished by then. */
fun Activity.runWithDelay(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ if (!isFinishing) action() }, delayMillis)
}

/** Starts the screen named relative to the app's package, e.g. "dashboard.ui.main.DashboardActivity". */
fun Activity.openActivityByName(className: String) {
    startActivity(Intent().setClassName(this, "id.alderia.gits.$className"))
}

fun Activity.openActivity(destination: String, finish: Boolean = false) {
    openActivityByName(destination)
    if (finish) finish()
}

fun Activity.showError(message: String?) {
    Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

fun View.snackBarError(message: String?) {
    Snackbar.make(this, message.orEmpty(), Snackbar.LENGTH_LONG).show()
}
