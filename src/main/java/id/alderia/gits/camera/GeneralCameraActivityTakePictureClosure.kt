/*
 * Saves a captured bitmap as a JPEG named by the current time in milliseconds in the activity's
 * output directory, stores it as the activity's photoFile, and shows it full-screen on the UI
 * thread, running as the coroutine body that the activity launches on the IO dispatcher.
 */
package id.alderia.gits.camera

import android.graphics.Bitmap
import files.getFilePath
import id.alderia.gits.utils.createImageFile
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class GeneralCameraActivityTakePictureClosure(
    private val activity: GeneralCameraActivity,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val photoFile = File(
        activity.outputDirectory,
        "${System.currentTimeMillis()}.jpg")

    activity.viewBinding.cameraViewer.close()
    bitmap?.let {
      createImageFile(activity, it, photoFile)
      val file = getFilePath(photoFile)

      activity.photoFile = File(file)

      activity.runOnUiThread {
        activity.showPreview(file, true)
      }
    }
  }
}
