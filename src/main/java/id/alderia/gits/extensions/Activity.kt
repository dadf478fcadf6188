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
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

/** The screens' form of the fragments' showToast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.showError(message: String?) {
    Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

fun View.snackBarError(message: String?) {
    Snackbar.make(this, message.orEmpty(), Snackbar.LENGTH_LONG).show()
}

/**
 * Starts the screen [targetClass] named relative to [baseModule] (the app's package when null);
 * a non-zero [requestCode] starts it for a result.
 */
fun Activity.navigationModule(
    baseModule: String? = "id.alderia.gits",
    targetClass: String,
    withFinish: Boolean = false,
    requestCode: Int = 0,
    intentParams: Intent.() -> Unit = ActivityNavigationModuleClosure
) {
    val intent = Intent().setClassName(this, "${baseModule ?: "id.alderia.gits"}.$targetClass").apply(intentParams)
    if (requestCode != 0) startActivityForResult(intent, requestCode) else startActivity(intent)
    if (withFinish) finish()
}

/** Starts the intent that [intentParams] builds (its target set there). */
fun Activity.navigation(withFinish: Boolean = false, requestCode: Int = 0, intentParams: Intent.() -> Unit = {}) {
    val intent = Intent().apply(intentParams)
    if (requestCode != 0) startActivityForResult(intent, requestCode) else startActivity(intent)
    if (withFinish) finish()
}

fun Activity.navigationToBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Runs [executeTasks] on [dispatcher] after [delayTime] ms, while the screen lives. */
fun AppCompatActivity.runCoroutine(
    delayTime: Long = 0L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    executeTasks: () -> Unit
) {
    lifecycleScope.launch(dispatcher) {
        delay(delayTime)
        executeTasks()
    }
}

fun Activity.finishPage() = finish()

fun Activity.finishResult(resultCode: Int = Activity.RESULT_OK, intentParams: Intent.() -> Unit = ActivityFinishResultClosure) {
    setResult(resultCode, Intent().apply(intentParams))
    finish()
}

fun Activity.getDrawableRes(@DrawableRes drawableResId: Int): Drawable? = ContextCompat.getDrawable(this, drawableResId)

fun Activity.showSnackBar(v: View, message: String = "", actionTitle: String? = null, action: () -> Unit) {
    val bar = Snackbar.make(v, message, Snackbar.LENGTH_LONG)
    if (actionTitle != null) bar.setAction(actionTitle) { action() }
    bar.show()
}

/**
 * Asks for [permissions] through Dexter: [onChecked] gets the report, [onRationale] the requests to
 * explain (continue or cancel them on the token), [onError] Dexter's error by name.
 */
fun Activity.requestPermissions(
    permissions: List<String>,
    onChecked: (com.karumi.dexter.MultiplePermissionsReport?) -> Unit,
    onRationale: (List<com.karumi.dexter.listener.PermissionRequest>, com.karumi.dexter.PermissionToken?) -> Unit,
    onError: (String) -> Unit
) {
    com.karumi.dexter.Dexter.withContext(this)
        .withPermissions(permissions)
        .withListener(object : com.karumi.dexter.listener.multi.MultiplePermissionsListener {
            override fun onPermissionsChecked(report: com.karumi.dexter.MultiplePermissionsReport?) = onChecked(report)
            override fun onPermissionRationaleShouldBeShown(
                requests: MutableList<com.karumi.dexter.listener.PermissionRequest>?,
                token: com.karumi.dexter.PermissionToken?
            ) = onRationale(requests.orEmpty(), token)
        })
        .withErrorListener { onError(it.name) }
        .check()
}

/** Ends the flow that opened this screen: this activity and those below it in its task. */
fun Activity.finishFlow() = finishAffinity()

fun Activity.logD(message: String) = timber.log.Timber.tag(this::class.java.simpleName).d(message)

fun Activity.logE(message: String) = timber.log.Timber.tag(this::class.java.simpleName).e(message)
