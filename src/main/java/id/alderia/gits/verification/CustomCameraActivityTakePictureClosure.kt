package id.alderia.gits.verification

import android.graphics.Bitmap
import id.alderia.gits.verification.databinding.ActivityPhotoKtpBinding as CustomCameraBinding
import files.getFilePath
import id.alderia.gits.utils.CameraUtils
import id.alderia.gits.utils.DocumentVerificationType
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class CustomCameraActivityTakePictureClosure(
    val activity: CustomCameraActivity,
    val photo: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outputDirectory = activity.outputDirectory
        val timeStamp = System.currentTimeMillis().toString()
        // The millisecond timestamp names the file, so photos taken within the same millisecond
        // would share a name.
        val file = File(outputDirectory, "$timeStamp.jpg")
        // The selfie-with-KTP photo is saved uncropped. The other document types are cropped to
        // the overlay frame.
        if (activity.documentType == DocumentVerificationType.SELFIE_WITH_KTP.type) {
            photo?.let { bitmap->
                CameraUtils.createImageFile(activity, bitmap, file)
                val newPath = getFilePath(file)
                // The activity keeps the resolved path so it can use this photo later.
                activity.photoFile = File(newPath)

                // runnables.PhotoPathRunnable kind 3 (in no file): the preview of the saved path.
                activity.runOnUiThread { activity.showPreview(newPath) }
            }


        } else {
            photo?.let { bitmap ->
                // 1) Hitung skala dari bitmap (resolusi kamera) ke tampilan kamera
                val view = activity.cameraView
                val binding = activity.binding as CustomCameraBinding?
                // The card frame of the layout (borderKtp, as the profile's photo picker crops to it).
                val overlay = binding?.borderKtp!!

                // This is the ratio of bitmap pixels to view pixels. For example, a 1080 px bitmap
                // shown in a 540 px view gives a scale of 2.
                val scaleX = bitmap.width.toFloat() / view.width
                val scaleY = bitmap.height.toFloat() / view.height

                // 2) Ambil posisi & ukuran overlay dari layar (px)
                //    left/top = posisi viewfinder di layar
                //    width/height = ukuran viewfinder di layar
                var l = overlay.left
                var t = overlay.top
                var w = overlay.width
                var h = overlay.height

                // 3) Map koordinat dari layar -> koordinat bitmap (piksel)
                val cropX = (l * scaleX).toInt()
                val cropY = (t * scaleY).toInt()
                val cropW = (w * scaleX).toInt()
                val cropH = (h * scaleY).toInt()

                // 4) Jaga-jaga: crop hanya jika tidak lewat batas bitmap
                val safeCrop = if (cropX + cropW <= bitmap.width && cropY + cropH <= bitmap.height) {
                    Bitmap.createBitmap(bitmap, cropX, cropY, cropW, cropH)
                } else {
                    bitmap
                }

                // 5) Simpan ke storage (tanpa crop bila lewat batas bitmap)
                if (safeCrop != null) {
                    CameraUtils.createImageFile(activity, safeCrop, file)
                }

                // callbacks.ResultCallback kind 5 (in no file): the saved card picture.
                activity.runOnUiThread { activity.onPictureSaved(file) }
            }
        }

        // Runs even when photo is null.
        activity.onPictureProcessed()
    }
}
