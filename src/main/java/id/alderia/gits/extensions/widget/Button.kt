/*
 * Switches a button between disabled and enabled by calling disableView or enableView and swapping
 * its background between a gray and a gradient rounded drawable.
 */
package id.alderia.gits.extensions.widget

import androidx.core.content.ContextCompat
import android.widget.Button
import id.alderia.gits.extensions.R

fun Button.disableButton(){
    disableView()
    background = ContextCompat.getDrawable(context, R.drawable.bg_gray_round_6dp)
}

fun Button.enableButton(){
    enableView()
    background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_round_6dp)
}
