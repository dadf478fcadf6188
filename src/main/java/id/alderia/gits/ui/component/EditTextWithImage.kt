/*
 * Compound field made of an image, an edit text and an error label, inflated into this vertical
 * LinearLayout. Optional XML attributes set the icon and the hint. The methods forward text, hint,
 * image and focus to the inner views. setError shows the error label only when it has text.
 */
package id.alderia.gits.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.EditTextWithImageBinding

class EditTextWithImage @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : LinearLayout(context, attr, 0) {

    private val binding: EditTextWithImageBinding

    init {
        binding = EditTextWithImageBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        attr?.let { set ->
            val typeArray = context.obtainStyledAttributes(set, R.styleable.EditTextWithImage, 0, 0)
            // Without the icon attribute (-1), the image keeps whatever the layout gave it. A
            // missing hint attribute sets the hint to null.
            val iconResId = typeArray.getResourceId(1, -1)
            if (iconResId != -1) {
                binding.imageView6.setImageResource(iconResId)
            }

            val hint = typeArray.getString(0)
            binding.editText.hint = hint
            typeArray.recycle()
        }
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        binding.editText.isFocusable = focusable
    }

    fun setError(text: CharSequence?) {
        // Null or empty text hides the label with GONE, so the label takes no space.
        binding.tvErrorMessage.visibility = if(!text.isNullOrEmpty()) VISIBLE else GONE
        binding.tvErrorMessage.text = text
    }

    fun setHint(text: CharSequence?) {
        binding.editText.hint = text
    }

    /**
     * Returns the inner field's live Editable, so edits made to it change the field.
     */
    fun getText(): Editable? = binding.editText.text

    fun setText(text: CharSequence?) {
        binding.editText.setText(text)
    }

    fun setImageDrawable(drawable: Drawable?) {
        binding.imageView6.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        binding.imageView6.setImageResource(resId)
    }
}
