package id.gits.alderia.feature.verification.utils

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

object ImageUtils {

    /**
     * Writes the bitmap as JPEG at quality 90 and returns the path at once, while a second
     * compression writes over the same file later.
     */
    fun createImageFile(
        activity: AppCompatActivity,
        bitmap: Bitmap,
        file: File
    ): String {
        try {
            // Output stream
            val fos = FileOutputStream(file)

            // Compress bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)

            // Flush the stream
            fos.run {
                flush()
                // Closing here finishes the first write before Compressor reads the file; close is
                // skipped if compress throws.
                close()
            }

            // Compress the saved file again in the background, writing over it
            activity.lifecycleScope.launch {
                Compressor.compress(
                    activity, file) {
                    default()
                    destination(file)
                }
            }

            // Return the saved bitmap path
            return file.path
        } catch (e: IOException) {
        }
        // If fails return empty path
        return ""
    }
}
