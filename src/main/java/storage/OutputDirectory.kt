package storage

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the camera keeps its photos: a folder in the app's own pictures storage, else its files folder. */
fun getOutputDirectory(context: Context): File =
    context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()
        ?.let { File(it, "camera").apply { mkdirs() } }
        ?.takeIf { it.exists() }
        ?: context.filesDir
