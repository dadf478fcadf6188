package id.alderia.gits.main.presentation

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import files.getFilePath
import id.alderia.gits.extensions.widget.hide as toGone
import id.alderia.gits.extensions.widget.show as toVisible
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

// Saves the captured bitmap as a JPEG in the output directory and shows it in the preview.
class CameraFragmentTakePictureClosure(
	private val fragment: CameraFragment,
	private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// The millisecond timestamp is the file name, so two captures in the same millisecond
		// would write to the same file.
		val file = File(fragment.outputDirectory, "${System.currentTimeMillis()}.jpg")

		fragment.viewBinding.cameraViewer.close()
		// With a null bitmap nothing is saved and the view stays in capture mode with the camera
		// closed.
		if (bitmap != null) {
			try {
				val outputStream = FileOutputStream(file)
				val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
				outputStream.flush()
				outputStream.close()
				if (!written) throw IOException("JPEG could not be written")
			} catch (e: IOException) {
				// Nothing usable was saved: the camera opens again for another shot.
				file.delete()
				fragment.activity.runOnUiThread { fragment.showCaptureMode() }
				return
			}

			val path = getFilePath(file)
			fragment.photoFile = File(path)
			// The views may only be touched on the UI thread, while this code can run on another
			// dispatcher.
			fragment.activity.runOnUiThread {
				with(fragment.viewBinding) {
					Glide.with(imgPreview).load(path).into(imgPreview)
					groupPreview.toVisible()
					groupTakePhoto.toGone()
				}
			}
		}
	}
}
