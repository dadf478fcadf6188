/*
 * A compound view pairing a key label with a value label. It is styled from XML attributes when
 * built and can be updated from code afterwards. init inflates the layout into this view, looks up
 * both text views, then setAttributes reads the styleable and applies colours, sizes and texts.
 * Each setter stores the new value in its field and pushes it to the matching text view.
 */
package id.alderia.gits.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import id.astra.adp.alderia.R

class HorizontalKeyValueTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var keyText: String? = null
    private var valueText: String? = null
    private var keyTextColor: ColorStateList? = null
    private var valueTextColor: ColorStateList? = null
    private var keyTextSize: Float? = null
    private var valueTextSize: Float? = null

    private var tvKey: AppCompatTextView? = null
    private var tvValue: AppCompatTextView? = null

    init {
        val view = View.inflate(context, R.layout.layout_horizontal_key_value_text_view, this)
        tvKey = view.findViewById(R.id.tvKey)
        tvValue = view.findViewById(R.id.tvValue)
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet) {
        // Attribute reads are by position in the styleable array: 0 key text, 1 key colour, 2
        // key size, 3 value text, 4 value colour, 5 value size.
        context.obtainStyledAttributes(attrs, R.styleable.HorizontalKeyValueTextView).run {
            try {
                keyText = getString(0)
                valueText = getString(3)
                keyTextColor = getColorStateList(1)
                valueTextColor = getColorStateList(4)
                // Both sizes fall back to the size_12px dimension when the attribute is absent, so
                // they are never null here. getDimension returns pixels, which is why setTextSize
                // below uses COMPLEX_UNIT_PX.
                keyTextSize =
                    getDimension(2, this@HorizontalKeyValueTextView.resources.getDimension(R.dimen.size_12px))
                valueTextSize =
                    getDimension(5, this@HorizontalKeyValueTextView.resources.getDimension(R.dimen.size_12px))

                // Colours and texts are applied only when the attribute is present; otherwise the
                // inflated layout's own values stay.
                keyTextColor?.let { color ->
                    tvKey?.setTextColor(color)
                }

                valueTextColor?.let { color ->
                    tvValue?.setTextColor(color)
                }

                keyTextSize?.let { size ->
                    tvKey?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }

                valueTextSize?.let { size ->
                    tvValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }

                keyText?.let { text ->
                    tvKey?.text = text
                }

                valueText?.let { text ->
                    tvValue?.text = text
                }
            } finally {
                // Runs in finally so the TypedArray is released even if a read throws.
                recycle()
            }
        }
    }

    fun setKeyText(text: String) {
        this.keyText = text
        tvKey?.text = text
    }

    /**
     * color is a colour resource id, resolved through resources, not a packed colour value.
     */
    fun setKeyTextColor(color: Int) {
        keyTextColor = ColorStateList.valueOf(resources.getColor(color))
        tvKey?.setTextColor(this.keyTextColor)
    }

    fun setValueText(text: String) {
        this.valueText = text
        tvValue?.text = text
    }

    /**
     * Same resource-id rule as setKeyTextColor, applied to the value label.
     */
    fun setValueTextColor(color: Int) {
        valueTextColor = ColorStateList.valueOf(resources.getColor(color))
        tvValue?.setTextColor(valueTextColor)
    }
}
