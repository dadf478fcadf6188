package injection

import filters.FileFilters
import java.io.File

/** The supporting-data screens' data module: the gallery's photos on the device. */
class DataModule {
    companion object {
        /** The paths of the images (jpg, jpeg, png) in [folder] itself. */
        fun listImagePaths(folder: File): List<String> =
            FileFilters.filter(folder, arrayOf("jpg", "jpeg", "png")).map { it.absolutePath }
    }
}
