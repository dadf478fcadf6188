/*
 * Decodes an image file into a bitmap that fits within the given width and height and keeps the
 * source aspect ratio. A first pass reads only the bounds, from which the target size and a
 * power-of-two sample size are chosen. A second pass decodes a reduced image, which is then drawn,
 * scaled, onto a new ARGB_8888 bitmap of the target size. Both passes share one options object, so
 * bounds from the first pass drive the sizing and settings made later drive the second pass.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import java.io.File
import java.io.IOException

object BitmapScaler {
	@JvmStatic
	@Throws(IOException::class)
	fun decodeScaled(file: File, scaleWidth: Float, scaleHeight: Float): Bitmap {
		val options = BitmapFactory.Options()
		options.inJustDecodeBounds = true
		val unscaledBitmap = BitmapFactory.decodeFile(file.absolutePath, options)
		val currentHeight = options.outHeight
		val currentWidth = options.outWidth
		val currentRatio = currentWidth.toFloat() / currentHeight
		val preferRatio = scaleWidth / scaleHeight
		var height: Int
		var width: Int
		// The image shrinks only if a side exceeds its limit; the dominant side is pinned and the
		// other follows the source ratio. For example, a 4000x3000 image into 1000x1000 has ratio
		// 1.33 > 1, giving width 1000 and height 1000/4000*3000 = 750.
		if (currentHeight > scaleHeight || currentWidth > scaleWidth) {
			when {
				currentRatio < preferRatio -> {
					height = scaleHeight.toInt()
					width = (scaleHeight / currentHeight * currentWidth).toInt()
				}
				currentRatio > preferRatio -> {
					width = scaleWidth.toInt()
					height = (scaleWidth / currentWidth * currentHeight).toInt()
				}
				else -> {
					height = scaleHeight.toInt()
					width = scaleWidth.toInt()
				}
			}
		} else {
			// Images already within bounds keep their size, so the check below leaves sampleSize
			// at 1.
			height = currentHeight
			width = currentWidth
		}
		// Largest power of two that keeps both halved sides at or above the target size
		var sampleSize = 1
		if (currentHeight > height || currentWidth > width) {
			val halfHeight = currentHeight / 2
			val halfWidth = currentWidth / 2
			// For 4000x3000 to 1000x750, the halves are 2000x1500. Sizes 1 and 2 pass and double
			// to 4, where 1500/4 = 375 < 750 ends the loop, so the decoder yields 1000x750.
			while (halfHeight / sampleSize >= height && halfWidth / sampleSize >= width) {
				sampleSize *= 2
			}
		}
		options.inSampleSize = sampleSize
		// Without this reset the second decode would again return bounds only.
		options.inJustDecodeBounds = false

		// Reuse the first bitmap's memory when it can hold the sampled image
		if (unscaledBitmap != null) {
			// Estimates the sampled size in bytes from the existing bitmap's bytes per pixel, for
			// example 1000*750*4 = 3,000,000 for ARGB_8888. inBitmap reuse also needs a mutable
			// target.
			val byteCount = options.outWidth / options.inSampleSize *
				(options.outHeight / options.inSampleSize) *
				when (unscaledBitmap.config) {
					Bitmap.Config.ARGB_8888 -> 4
					Bitmap.Config.RGB_565,
					Bitmap.Config.ARGB_4444 -> 2
					else -> 1
				}
			if (byteCount <= unscaledBitmap.allocationByteCount) {
				options.inMutable = true
				options.inBitmap = unscaledBitmap
			}
		}
		// Gives the decoder a 16 KB scratch buffer.
		options.inTempStorage = ByteArray(16 * 1024)
		var bitmap: Bitmap? = unscaledBitmap
		try {
			// On an OutOfMemoryError, the error is only printed and bitmap keeps its earlier
			// value.
			bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
		} catch (e: OutOfMemoryError) {
			e.printStackTrace()
		}

		var scaledBitmap: Bitmap? = null
		try {
			scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		} catch (e: OutOfMemoryError) {
			e.printStackTrace()
		}

		// After the second decode, outWidth and outHeight describe the decoded image, so these
		// factors map it onto the target; both are 1.0 in the example.
		val scaleX = width / options.outWidth.toFloat()
		val scaleY = height / options.outHeight.toFloat()
		val pivotX = width / 2f
		val pivotY = height / 2f

		val matrix = Matrix()
		matrix.setScale(scaleX, scaleY, pivotX, pivotY)

		val canvas = Canvas(scaledBitmap!!)
		canvas.setMatrix(matrix)
		// Drawing the bitmap centred on the pivot and scaling about that pivot fills the target
		// canvas. The filter flag smooths resampling, and the source is recycled right after, so
		// it must not be used again.
		canvas.drawBitmap(bitmap!!, pivotX - bitmap.width / 2, pivotY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
		bitmap.recycle()

		val midc = Matrix()
		// Copies the whole canvas bitmap through an identity matrix, so the result keeps the
		// target width and height.
		return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, midc, true)
	}
}
