package files

import java.io.File

/** The full path of [file], as the screens hand it on. */
fun getFilePath(file: File): String = file.absolutePath
