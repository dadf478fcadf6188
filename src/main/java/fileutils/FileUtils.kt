package fileutils

import java.io.File

object FileUtils {
    /** The part of the file's name after its last dot, in lower case. */
    fun getExtension(file: File): String = file.extension.lowercase()
}
