/*
 * Writes a bitmap into a caller-supplied file as a quality-90 JPEG. It then launches a coroutine
 * on the activity's lifecycle scope that recompresses the same file in place with Compressor's
 * default constraints. The path is returned before that coroutine finishes, so the file can still
 * change after the caller receives it. An IOException while writing gives an empty string.
 */
package id.alderia.gits.utils

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object CameraUtils {

    fun createImageFile(appCompatActivity: AppCompatActivity, bitmap: Bitmap, image: File): String {

        return try {
            val fOut = FileOutputStream(image)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
            fOut.flush()
            fOut.close()

            compressImage(appCompatActivity, image)

            image.path
        } catch (e: IOException) {
            ""
        }
    }

    private fun compressImage(appCompatActivity: AppCompatActivity, image: File) {
        appCompatActivity.lifecycleScope.launch {
            Compressor.compress(appCompatActivity, image) {
                default()
                destination(image)
            }
        }
    }
}
