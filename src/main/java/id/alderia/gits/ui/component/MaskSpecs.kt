/*
 * Bundles the settings for drawing a mask and animating it as an immutable value, each with a
 * default.
 */
package id.alderia.gits.ui.component

import android.graphics.PorterDuff

data class MaskSpecs(
    val maskColor : Int = 0xffdddddd.toInt(),
    val intensity : Float = 0.0f,
    val dropOff : Float = 0.3f,
    val maskMode : PorterDuff.Mode = TintConstants.tintMode,
    val animationDuration : Long = 1200,
    val startDelayed : Long = 0
)
