/*
 * Loads images into ImageViews with Glide. A path starting with "http" is used as a full URL, and
 * any other path is treated as a file name appended to BASE_URL_API plus "file/". The first
 * overload passes only an error drawable. The second adds a placeholder, full disk caching, a
 * progress bar to hide and a success callback. loadCircle crops the image to a circle.
 * loadUrlOrLocal sends non-http paths to setImageFromPathWithoutCache, which reads a local file
 * and skips both Glide caches.
 */
package id.alderia.gits.extensions.widget

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import id.alderia.gits.extensions.R
import id.alderia.gits.extensions.orDefault
import java.io.File
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

@SuppressLint("CheckResult")
const val BASE_URL_API = "https://backend.example/api/"

fun ImageView.load(path: String?, error: Int) {
    // A null path still produces a request, to the bare BASE_URL_API plus "file/" with nothing
    // after it.
    val pathBar = if(path!=null) {
        if (path.startsWith("http"))
            path
        else
            BASE_URL_API + "file/" + path
    }else{
        BASE_URL_API + "file/" +""
    }
    Glide.with(this)
        .load(pathBar)
        .error(error)
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.load(
    path: String?,
    isFullPath: Boolean? = false,
    progress: ProgressBar? = null,
    @DrawableRes error: Int? = null,
    @DrawableRes placeholder: Int? = null,
    onFinish: ((Boolean) -> Unit)? = null
) {
    // isFullPath true keeps the path unchanged even without "http", and a null path in that case
    // hands null to Glide. Otherwise "a.jpg" becomes BASE_URL_API plus "file/a.jpg", and null
    // becomes the bare "file/" URL.
    val pathBar = if (path?.startsWith("http") == true || isFullPath == true)
            path
        else
            BASE_URL_API + "file/" + path.orEmpty()

    Glide.with(this)
        .load(pathBar)
        .error(error.orDefault(R.color.design_bottom_navigation_shadow_color))
        .placeholder(placeholder.orDefault(R.color.design_bottom_navigation_shadow_color))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                progress?.hide()
                onFinish?.invoke(false)
                // Returning false leaves Glide's normal handling in place, so the error drawable
                // is still set on the view after the progress bar is hidden and onFinish gets
                // false.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                progress?.hide()
                onFinish?.invoke(true)
                return false
            }
        })
        .into(this)
}

fun ImageView.loadUrlOrLocal(path: String?, @DrawableRes error: Int) {
    if (path?.startsWith("http") == true){
        // Because the named error argument is used, this calls the overload with optional
        // parameters, so there is no progress bar or callback and the placeholder falls back to
        // the default.
        load(path, error = error)
    }else{
        setImageFromPathWithoutCache(path.orEmpty(), error)
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadCircle(
    path: String?,
    progress: ProgressBar? = null,
    @DrawableRes error: Int,
    @DrawableRes placeholder: Int
) {
    // A null path becomes an empty string, so it resolves to the bare "file/" URL rather than a
    // null model.
    val pathBar = path.orEmpty().let {
        if (it.startsWith("http"))
            it
        else
            BASE_URL_API + "file/" + it
    }

    Glide.with(this)
        .load(pathBar)
        .error(error)
        .placeholder(placeholder)
        .circleCrop()
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                progress?.hide()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                progress?.hide()
                return false
            }
        })
        .into(this)
}

/**
 * Both disk and memory caches are skipped, so a file that is rewritten at the same path is read
 * again on each load.
 */
fun ImageView.setImageFromPathWithoutCache(path: String, @DrawableRes error: Int) {
    Glide.with(context)
        .load(Uri.fromFile(File(path)))
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}
