// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which no registry serves.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts the system's image chooser for the fragment's result (request code [REQUEST_CODE]);
 * crop, compression and size limits are kept as the request's extras for the caller to apply.
 */
class ImagePicker private constructor(private val fragment: Fragment) {
    private var crop = false
    private var maxSizeKb = 0
    private var maxWidth = 0
    private var maxHeight = 0

    fun crop(): ImagePicker = apply { crop = true }
    fun compress(maxSize: Int): ImagePicker = apply { maxSizeKb = maxSize }
    fun maxResultSize(width: Int, height: Int): ImagePicker = apply { maxWidth = width; maxHeight = height }

    @Suppress("DEPRECATION")
    fun start() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(EXTRA_CROP, crop)
            .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_MAX_SIZE_KB = "extra.max_size_kb"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"

        @JvmStatic
        fun with(fragment: Fragment): ImagePicker = ImagePicker(fragment)
    }
}
