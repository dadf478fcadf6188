package filters

import java.io.File

/** Lists the files of one directory whose extension is one of the given ones. */
object FileFilters {
    fun filter(directory: File, extensions: Array<String>): List<File> =
        directory.listFiles { file -> file.isFile && file.extension.lowercase() in extensions }?.toList().orEmpty()
}
