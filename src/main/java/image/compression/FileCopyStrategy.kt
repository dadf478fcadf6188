/*
 * A strategy that copies the image onto a fixed destination, overwriting it, and counts as
 * satisfied once it is given that destination.
 */
package image.compression

import java.io.File

class FileCopyStrategy(private val destination: File) : CompressionStrategy {
    override fun accepts(imageFile: File): Boolean {
        return imageFile.absolutePath == destination.absolutePath
    }

    override fun compress(imageFile: File): File {
        // Replaces the destination if it already exists.
        return imageFile.copyTo(destination, true)
    }
}
