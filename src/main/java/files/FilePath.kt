package files

import java.io.File

/** The full path of [file], as the screens hand it on. */
fun getFilePath(file: File): String = file.absolutePath

/** A new empty image file in the app's cache, for a photo about to be taken. */
fun createTempImageFile(context: android.content.Context): File =
    File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", context.cacheDir)
