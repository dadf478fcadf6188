/*
 * Hides an optional progress bar once a Glide image request ends, whether it fails or succeeds,
 * and does nothing when no bar was given.
 */
package id.alderia.gits.ui.component

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import id.alderia.gits.extensions.widget.hide

class ProgressBarRequestListener(private val progressBar: ProgressBar?) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        progressBar?.let {
            it.hide()
        }

        // Returning false lets Glide carry on with its usual handling, so the target still gets
        // the error drawable or the loaded image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        progressBar?.let {
            it.hide()
        }

        return false
    }
}
