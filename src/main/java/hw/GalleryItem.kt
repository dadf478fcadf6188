package hw

/** One photo of the gallery, by its path on the device. */
data class GalleryItem(val path: String)
