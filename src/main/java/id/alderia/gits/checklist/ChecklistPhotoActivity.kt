package id.alderia.gits.checklist

import android.app.Activity
import android.content.Intent
import id.alderia.gits.camera.GeneralCameraActivity

/**
 * The return checklist's photo of one side of the car: the camera opens for the side that [requestCode] names
 * (1818881 front, 1818882 back, 1818883 right, 1818884 left, as GeneralCameraActivity titles them), replacing the
 * side's photo at [path] if there is one; the result comes back to the checklist under the same code.
 */
object ChecklistPhotoActivity {
    fun decideBehavior(activity: Activity, path: String, requestCode: Int) {
        val intent = Intent(activity, GeneralCameraActivity::class.java)
            .putExtra("camera_old_image_path", path)
            .putExtra("camera_request_code", requestCode)
        activity.startActivityForResult(intent, requestCode)
    }
}
