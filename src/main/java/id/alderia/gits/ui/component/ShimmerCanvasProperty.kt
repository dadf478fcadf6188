package id.alderia.gits.ui.component

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

/**
 * Observable delegate used for two owners: a [ShimmerImageView], whose canvas follows the
 * bitmap, and a [DescriptorRendererOptionsImpl], which must not be changed once it is read-only.
 */
class ShimmerCanvasProperty : ObservableProperty <Any?>{
    /**
     * Decides which hook does the work: a ShimmerImageView owner gets canvas updates, and a
     * DescriptorRendererOptionsImpl owner gets the write check.
     */
    private var  _owner : Any? = null

    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(owner : ShimmerImageView): super(null){
      _owner = owner
     }
    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(initialValue: Any?, owner : DescriptorRendererOptionsImpl): super(initialValue){
        _owner = owner
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if(_owner is ShimmerImageView){
            // A null value clears the canvas, and any other value must be a Bitmap or the cast
            // throws.
            val bitmap = newValue as Bitmap?
            (_owner as ShimmerImageView).canvas = if(bitmap != null) Canvas().apply { setBitmap(bitmap) } else null
        }
        else{
            super.afterChange(property, oldValue, newValue)
        }
    }

    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        if (_owner is DescriptorRendererOptionsImpl) {
            // While the options are locked, every assignment throws before the value changes, rather than being
            // silently ignored.
            if ((_owner as DescriptorRendererOptionsImpl).isLocked) {
                throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
            }
            return super.beforeChange(property, oldValue, newValue)
        }
        return super.beforeChange(property, oldValue, newValue)
    }
}
