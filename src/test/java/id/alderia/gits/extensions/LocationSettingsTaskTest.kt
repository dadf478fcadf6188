package id.alderia.gits.extensions

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The location settings check's outcome (TaskCompletionListener, as showRequestLocationDialog and
 * showEnableLocationSetting hand it their callbacks): settings that can't be changed reach the
 * unavailable-setting callback, whether the check completes with that failure or fails with it.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSettingsTaskTest {
    @Test
    fun unchangeableSettingsReachTheUnavailableCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val listener = TaskCompletionListener(activity, { calls += "error" }, { calls += "unavailable" })
        val unavailable = ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE))
        listener.onComplete(Tasks.forException(unavailable))
        listener.onFailure(unavailable)
        assertEquals(listOf("unavailable", "unavailable"), calls)
    }
}
