package utils

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import java.io.File

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    // A null url leaves the placeholder drawable in the view.
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}

/**
 * This should only be used for getting Image from internal storage.
 */
fun ImageView.loadLocalImage(pathFile: String?) {
    // File(pathFile) throws NullPointerException when pathFile is null, even though the parameter
    // type allows it.
    Glide.with(this.context).load(Uri.fromFile(File(pathFile))).into(this)
}
