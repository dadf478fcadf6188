/*
 * Saves a captured bitmap as a JPEG named after the current milliseconds in the camera activity's
 * mediaDir, then finishes that activity with a result. The camera is closed first. For a NEW
 * report, a fresh Damage is built from the car id, the file path and the report type. Otherwise
 * the existing damage gets the new path and is returned. With a null bitmap, the camera closes but
 * no result is set.
 */
package id.alderia.gits.checkvehiclecondition.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.utils.ReportStatusType
import id.alderia.gits.utils.createImageFile as saveTo
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ReportDamageCameraActivityTakePictureClosure(
    private val activity: ReportDamageCameraActivity,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val photoFile = File(activity.mediaDir, "${System.currentTimeMillis()}.jpg")
        activity.viewBinding.cameraViewer.close()

        if (bitmap != null) {
            saveTo(activity, bitmap, photoFile)

            // Set new path of photo
            activity.damage?.apply {
                // The path is written into the existing damage before the status check, so an EDIT
                // result carries the new local file.
                photo = photoFile.path
            }

            // A new report gets a fresh Damage with the activity's car id, the new file path and
            // the report type, leaving the other text fields empty.
            val resultData = if (activity.reportStatus == ReportStatusType.NEW.type) {
                Intent().apply {
                    putExtra(
                        "report_damage",
                        Damage(activity.carId, "", "", photoFile.path, "", "", activity.reportType, true, true)
                    )
                }
            } else {
                Intent().apply {
                    putExtra("report_damage", activity.damage)
                }
            }

            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        }
    }
}
