// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry serves.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view for viewing a photo (zoom gestures are not rebuilt). */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
