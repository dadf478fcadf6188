/*
 * Glide request listener tied to one banner holder: it hides the holder's background overlay when
 * the image fails to load and shows the overlay once the image is ready.
 */
package id.alderia.gits.pritadex.ui.trip

import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BannerImageListener(
    val viewHolder: BannerAdapter.BannerViewHolder
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        this.viewHolder.binding.bgOverlay.hide();
        // Returning false lets Glide continue with its usual failure handling for the target.
        return false;
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        this.viewHolder.binding.bgOverlay.show();
        // Returning false lets Glide put the image into the target as usual.
        return false;
    }
}
