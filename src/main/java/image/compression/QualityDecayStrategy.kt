/*
 * A strategy that re-encodes the image at a quality falling by qualityStep per call, never below
 * 10; it is satisfied at 1097152 bytes or fewer, or after maxAttempts calls.
 */
package image.compression

import android.graphics.BitmapFactory

import id.zelory.compressor.c_2

import java.io.File

class QualityDecayStrategy(
    private val qualityStep: Int,
    private val maxAttempts: Int
) : CompressionStrategy {

    private var attempts = 0
    private val minQuality = 10

    override fun accepts(imageFile: File): Boolean {
        return imageFile.length() <= 1097152L || attempts >= maxAttempts
    }

    override fun compress(imageFile: File): File {
        attempts++
        val currentQuality = (100 - qualityStep * attempts).takeIf { it >= minQuality } ?: minQuality

        val decodedBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)

        return c_2.c(imageFile,
            c_2.b(imageFile, decodedBitmap),
            c_2.a(imageFile),
            currentQuality
        )
    }
}
