/*
 * A strategy that decodes the image with a power-of-two downsample chosen from maxWidth and
 * maxHeight, then re-encodes it with format and quality. It reports itself satisfied only after
 * one compress call has finished.
 */
package image.compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import id.zelory.compressor.c_2

import java.io.File

class ResizingCompressor(
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : CompressionStrategy {

    private var compressed = false

    override fun accepts(imageFile: File): Boolean {
        return compressed
    }

    override fun compress(imageFile: File): File {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            // A bounds-only decode fills outWidth and outHeight without loading any pixels.
            BitmapFactory.decodeFile(imageFile.absolutePath, this)
        }

        val (height, width) = Pair(options.outHeight, options.outWidth)
        var inSampleSize = 1

        if (height > maxHeight || width > maxWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // For a 4000x3000 image with 1000x1000 limits, the halves are 2000 and 1500. At 1 both
            // reach 1000, so the size doubles to 2; at 2, 750 falls short, so it stays 2.
            while (halfHeight / inSampleSize >= maxHeight && halfWidth / inSampleSize >= maxWidth) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize

        options.inJustDecodeBounds = false
        val decodedBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        val compressedFile = c_2.c(
            imageFile,
            c_2.b(imageFile, decodedBitmap),
            format,
            quality
        )

        compressed = true
        return compressedFile
    }
}
