package helpers

import android.content.Context
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView

/** A dialog led by a Lottie animation ([imageId], a raw resource); its button runs [positiveListener]. */
fun Context.showAnimatedDialog(title: String, message: String, @RawRes imageId: Int, positiveListener: () -> Unit) {
    val animation = LottieAnimationView(this).apply {
        setAnimation(imageId)
        playAnimation()
    }
    AlertDialog.Builder(this).setView(animation).setTitle(title).setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> positiveListener() }
        .show()
}
