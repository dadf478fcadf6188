/*
 * Writes a bitmap to a file as JPEG at quality 90, then passes the same bitmap and file to
 * ImageUtils.createImageFile.
 */
package id.gits.alderia.feature.verification.utils

import id.gits.core.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.launch

object ImageFileUtils {
    fun saveBitmapAsJpeg(activity: BaseActivity<*>, bitmap: Bitmap, file : File) {
        var os : OutputStream
        try {
            os = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)
            os.flush()
            os.close()
            // This launch runs only after the stream is flushed and closed. Because it uses the
            // activity's lifecycleScope, it is cancelled if that lifecycle is destroyed first.
            activity.lifecycleScope.launch { ImageUtils.createImageFile(activity, bitmap, file) }
            file.path
        } catch (e: IOException) {
        }
    }
}
