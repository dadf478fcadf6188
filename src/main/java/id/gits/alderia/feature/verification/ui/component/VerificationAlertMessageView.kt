/*
 * A FrameLayout that wraps an inflated alert layout and shows a title and background set from
 * code, or a title from the first styled attribute in XML. The binding inflates lazily on first
 * access, and init forces that access by adding the binding's root as a child.
 */
package id.gits.alderia.feature.verification.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import id.alderia.gits.verification.databinding.ComponentVerificationAlertMessageBinding
import resources.AttrIds

class VerificationAlertMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = lazy {
        ComponentVerificationAlertMessageBinding.inflate(LayoutInflater.from(context))
    }

    private val viewBinding get() = binding.value

    /**
     * Setting null only clears the stored field and leaves the title shown on screen unchanged;
     * the same rule holds for gradientColor.
     */
    var text: String? = null
        set(value) {
            field = value
            if (value != null) viewBinding.title.text = value
        }

    /**
     * This value must be a drawable resource id, because it is passed to ContextCompat.getDrawable
     * rather than used as a color.
     */
    var gradientColor: Int? = null
        set(color) {
            field = color
            if (color != null) viewBinding.parentFrame.background = ContextCompat.getDrawable(context, color)
        }

    init {
        addView(viewBinding.root)

        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIds)

        text = typedArray.getString(0)
        typedArray.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.root.setOnClickListener(l)
    }
}
