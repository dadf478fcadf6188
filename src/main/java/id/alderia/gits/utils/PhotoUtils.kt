/*
 * Writes a bitmap to the given file as a JPEG at quality 90 and returns the file's path, or an
 * empty string if an IOException is thrown. A coroutine in the activity's lifecycle scope then
 * recompresses the same file in place, limited to a 720 by 1560 resolution.
 */
package id.alderia.gits.utils

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

fun createImageFile(activity: AppCompatActivity, bitmap: Bitmap, file: File): String {
    return try {
        val fOut = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
        fOut.flush()
        fOut.close()

        // The launch does not wait, so the path is returned before recompression finishes and the
        // file may still be rewritten after the call.
        activity.lifecycleScope.launch {
            Compressor.compress(activity, file) {
                resolution(720, 1560)
                destination(file)
            }
        }

        file.path
    } catch (ex: IOException) {
        ""
    }
}
