/*
 * Saves a captured bitmap as a JPEG in the activity's outputDirectory and hands it to the picker's
 * preview. Selfies are saved whole, then rewritten as a downscaled, rotated "_temp" copy that is
 * previewed, or the original if any step fails. Card pictures are cropped to the borderKtp frame
 * and only the crop is saved and passed to onPictureSaved. Results reach the activity through
 * runOnUiThread, and execute ends by dismissing the progress dialog if it is showing.
 */
package id.gits.alderia.feature.verification.ui.photopicker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import id.gits.alderia.feature.verification.utils.ImageFileUtils
import id.alderia.gits.verification.databinding.ActivityPhotoKtpBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import logging.ErrorLogger

class TakePictureTask(private val activity: PhotoPickerActivity, private val bitmap: Bitmap?) {

    fun execute() {
        val photoFile = File(
            activity.outputDirectory,
            System.currentTimeMillis().toString() + ".jpg"
        )
        if (activity.viewType == PhotoPickerActivity.VIEW_CAMERA_SELFIE) {
            // A null bitmap skips saving and previewing; only the progress dialog is dismissed.
            bitmap?.let {
                // Written first because the EXIF read and the decode below work from this file,
                // not the bitmap in memory.
                ImageFileUtils.saveBitmapAsJpeg(activity, it, photoFile)
                // downscale to at most 2400 px high, apply the EXIF rotation and save as a "_temp" copy
                val file =
                    try {
                        val orientationAttribute =
                            try {
                                // A missing tag makes !! throw, which only the outer catch
                                // handles, so the original file is used; an IOException gives "0",
                                // and 0 or any value other than the three rotations means no
                                // rotation.
                                ExifInterface(photoFile.absolutePath).getAttribute(ExifInterface.TAG_ORIENTATION)!!
                            } catch (ioe: IOException) {
                                ErrorLogger.e(
                                    ioe,
                                    "IO Exception occured, file probably does not exist."
                                )
                                "0"
                            }
                        val orientation = orientationAttribute.toInt()

                        var rotate = 0
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                        }
                        val src = BitmapFactory.decodeFile(photoFile.path)
                        val outStream = ByteArrayOutputStream()
                        val targetHeight = 2400
                        var ratio = 1.0
                        var height = src.height
                        var width = src.width
                        // Scales by height only, keeping the aspect ratio: 3000x4000 gets ratio
                        // 0.6 and becomes 1800x2400; pictures 2400 high or less keep their size.
                        if (src.height > targetHeight) {
                            ratio = targetHeight.toDouble() / src.height
                            height = (src.height * ratio).toInt()
                            width = (src.width * ratio).toInt()
                        }
                        val matrix = Matrix()
                        matrix.postRotate(rotate.toFloat())
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            src,
                            width,
                            height,
                            true
                        )
                        // Rotation comes after scaling, so with 90 or 270 the result is 2400x1800
                        // for the example above.
                        val rotatedBitmap = Bitmap.createBitmap(
                            scaledBitmap, 0, 0,
                            width, height, matrix, true
                        )
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
                        // Sizes are whole KB; an original under 1 KB makes the percentage divide
                        // by zero, and the outer catch then keeps the original file.
                        val diffSizeKb = photoFile.length() / 1024 - outStream.size() / 1024
                        ErrorLogger.d("Saved " + diffSizeKb + "kb around " + (100 * diffSizeKb / (photoFile.length() / 1024)) + "% from original size of " + photoFile.length() / 1024 + "kb to compressed " + outStream.size() / 1024 + "kb");
                        val imgByte = outStream.toByteArray()
                        val fileName = photoFile.absolutePath
                        // lastIndexOf finds the extension dot, so <millis>.jpg becomes
                        // <millis>_temp.jpg in the same directory.
                        val firstDot = fileName.lastIndexOf(".")
                        val topFileName = fileName.substring(0, firstDot)
                        val bottomFileName = fileName.substring(firstDot, (fileName.length))
                        val newFileLocation = "$topFileName" + "_temp" + "$bottomFileName"
                        val newFile = File(newFileLocation)
                        val fos =
                            FileOutputStream(newFile)
                        fos.write(imgByte)
                        newFile.absolutePath
                    } catch (e: Exception) {
                        ErrorLogger.e(e, "Failed on compressing Image")
                        photoFile.absolutePath
                    }
                // Sets capturedFile directly rather than through onPictureSaved, then previews the
                // same path on the UI thread.
                activity.capturedFile = File(file)
                activity.runOnUiThread { activity.showPreview(file) } // app.runnable.TaskRunnable kind 11
            }
        } else {
            bitmap?.let {
                // crop the picture to the card frame drawn over the camera preview
                val cameraView = activity.cameraView
                // Maps the frame from view to bitmap pixels: a 1080x1920 bitmap on a 540x960 view
                // gives factors 2 and 2, so a frame at 40,300 sized 460x290 becomes 80,600 sized
                // 920x580.
                val square = activity.binding<ActivityPhotoKtpBinding>()?.borderKtp!!
                val factorX = it.width.toFloat() / cameraView.width
                val factorY = it.height.toFloat() / cameraView.height
                val squareCoords = intArrayOf(square.left, square.top, square.width, square.height)
                val scaledSquareCoords = intArrayOf(
                    (squareCoords[0] * factorX).toInt(),
                    (squareCoords[1] * factorY).toInt(),
                    (squareCoords[2] * factorX).toInt(),
                    (squareCoords[3] * factorY).toInt()
                )
                // Crops only if the frame fits the right and bottom edges (80+920=1000 ≤ 1080,
                // 600+580=1180 ≤ 1920); otherwise b is null and nothing is saved or shown.
                val b = if (
                    scaledSquareCoords[0] + scaledSquareCoords[2] <= it.width &&
                    scaledSquareCoords[1] + scaledSquareCoords[3] <= it.height
                ) {
                    Bitmap.createBitmap(
                        it,
                        scaledSquareCoords[0], scaledSquareCoords[1],
                        scaledSquareCoords[2], scaledSquareCoords[3]
                    )
                } else {
                    null
                }

                // photoFile is posted only when the crop was written.
                // capturedFile is not set on this path.
                b?.let {
                    ImageFileUtils.saveBitmapAsJpeg(activity, it, photoFile)
                    // onPictureSaved stores photoFile as capturedFile before previewing it.
                    activity.runOnUiThread { activity.onPictureSaved(photoFile) } // app.dispatch2.ExecutorTask kind 19
                }
            }
        }

        if (activity.progress.isShowing)
            activity.progress.dismiss()
    }
}
