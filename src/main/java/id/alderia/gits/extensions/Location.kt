/*
 * Checks the device's location settings against a high-accuracy request through the Play Services
 * settings client. A failed check goes to the two internal handlers. For a resolvable error they
 * start the system dialog with request code 100. When the settings cannot be changed they call
 * onUnavailableSetting, and when the dialog cannot be sent they call onError. The calling Activity
 * gets the dialog's outcome in onActivityResult under request code 100. Smaller helpers read the
 * GPS provider state, broadcast a GPS change intent and pass a location result on to a callback.
 */
package id.alderia.gits.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task

fun Activity.showRequestLocationDialog(
    onError: (() -> Unit)? = null,
    onUnavailableSetting: (() -> Unit)? = null
) {
    val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    val settingsRequestBuilder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    val task = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequestBuilder)

    // The completed task, successful or not, is handed to TaskCompletionListener with this
    // activity and both callbacks; this variant takes no success callback.
    task.addOnCompleteListener(TaskCompletionListener(this, onError, onUnavailableSetting))
}

fun Activity.showEnableLocationSetting(
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onUnavailableSetting: (() -> Unit)? = null
) {
    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    val locationRequestList = ArrayList<LocationRequest>()
    locationRequestList.add(locationRequest)

    val settingsClient = LocationServices.getSettingsClient(this)

    val task = settingsClient.checkLocationSettings(
        LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).setAlwaysShow(false).build()
    )

    // Only report success when a location provider is present on the device
    val locationSettingsResponse = { response: LocationSettingsResponse ->
        if (response.locationSettingsStates!!.isLocationPresent) {
            onSuccess?.invoke()
        }
    }

    // Outcomes are split: onSuccess comes only from the success listener, while failures go to
    // TaskCompletionListener with onError and onUnavailableSetting.
    task.addOnSuccessListener(locationSettingsResponse).addOnFailureListener(
        TaskCompletionListener(this, onError, onUnavailableSetting)
    )
}

/**
 * Reads only the GPS provider, so network-based location being on still returns false.
 */
fun Context.isGpsEnable(): Boolean {
    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Context.enabledGps(enabled: Boolean) {
    val intentEvent = Intent("android.location.GPS_ENABLED_CHANGE").apply {
        putExtra("enabled", enabled)
    }

    sendBroadcast(intentEvent)
}

/**
 * Rethrows a completed task's failure as ApiException and acts on its status code; a successful
 * task passes through with nothing invoked.
 */
internal fun handleTaskComplete(
    activity: Activity,
    onError: (() -> Unit)? = null,
    onUnavailableSetting: (() -> Unit)? = null,
    task: Task<LocationSettingsResponse>
) {
    try {
        logD(activity, "Loc : resolution required")

        task.getResult(ApiException::class.java)
    } catch (exception: ApiException) {
        // Only the two status codes below are handled; any other code leaves every callback
        // uncalled.
        when (exception.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                logD(activity, "Loc : resolution required")
                val resolvable = exception as ResolvableApiException
                // Shows the system dialog; its answer reaches the activity's onActivityResult with
                // request code 100, not any callback here.
                resolvable.startResolutionForResult(activity, 100)
            } catch (e: IntentSender.SendIntentException) {
                onError?.invoke()
            } catch (e: ClassCastException) {
               onError?.invoke()
            }

            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                onUnavailableSetting?.invoke()
            }

        }
    }
}

internal fun handleTaskFailure(
    activity: Activity,
    onError: (() -> Unit)?,
    onUnavailableSetting: (() -> Unit)?,
    ex: Exception
) {
    // ResolvableApiException is a subclass of ApiException, so it must be matched first or it
    // would fall into the status-code branch; exceptions of neither type invoke nothing.
    when (ex) {
        is ResolvableApiException -> {
            try {
                ex.startResolutionForResult(activity, 100)
            } catch (sendEx: IntentSender.SendIntentException) {
                onError?.invoke()
            } catch (e: java.lang.ClassCastException) {
                onError?.invoke()
            }
        }

        is ApiException -> {
            when (ex.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // If the exception carries RESOLUTION_REQUIRED but is not resolvable, this
                        // cast throws and onError is called.
                        val rae = ex as ResolvableApiException
                        rae.startResolutionForResult(activity, 100)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        onError?.invoke()
                    } catch (e: java.lang.ClassCastException) {
                        onError?.invoke()
                    }
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    onUnavailableSetting?.invoke()
                }
            }
        }
    }
}

private fun logD(context: Context, message: String) {
    // Tags each message with the simple class name of the context passed in, such as the calling
    // activity's.
    Log.d(context.javaClass.simpleName, message)
}

/** Hands a location request's result on as the device position it is (null where it is none). */
fun ((Any?) -> Unit).handleLocation(result: Any?) = invoke(result as? android.location.Location)
