/*
 * Shows a selector row with a title, a tappable value field and a delete control, all inflated
 * into this LinearLayout. Construction finds the three text views, wires their clicks to stored
 * callbacks, then applies XML attributes. Callers set the callbacks, and setData and
 * clearSelection keep the held FilterData and the shown value text in step.
 */
package id.alderia.gits.carlist.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import id.astra.adp.alderia.R
import id.alderia.gits.carlist.model.FilterData

class SelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var titleView: AppCompatTextView? = null
    private var deleteView: AppCompatTextView? = null
    private var valueView: AppCompatTextView? = null

    private var onClickListener: (() -> Unit)? = null
    /**
     * Renames the JVM setter so it does not clash with the explicit setOnDeleteListener function
     * of the same signature.
     */
    @set:JvmName("assignOnDeleteListener")
    var onDeleteListener: (() -> Unit)? = null
    private var data: FilterData? = null

    private var title: String? = null
    private var hint: String? = null
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null

    init {
        val view = inflate(context, R.layout.layout_selector_view, this)
        titleView = view.findViewById(R.id.tv_title_selector)
        deleteView = view.findViewById(R.id.tv_delete_selector)
        valueView = view.findViewById(R.id.tv_selector)

        // The lambdas read the listener fields at click time, so callbacks set after construction
        // still take effect.
        valueView?.setOnClickListener { onClickListener?.invoke() }
        deleteView?.setOnClickListener { onDeleteListener?.invoke() }

        // Runs after the views are found, so the title, hint and drawables have views to land on.
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SelectorView).apply {
            try {
                // attribute indices within R.styleable.SelectorView
                title = getString(3)
                hint = getString(2)
                startDrawable = getDrawable(1)
                endDrawable = getDrawable(0)

                title?.let { titleView?.text = it }
                hint?.let { valueView?.hint = it }
                valueView?.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, endDrawable, null)
            } finally {
                // The finally block returns the TypedArray even if reading an attribute throws.
                recycle()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * With empty text, the value field shows its hint again.
     */
    fun clearSelection() {
        data = null
        valueView?.text = ""
    }

    fun setData(data: FilterData) {
        this.data = data
        valueView?.text = data.value
    }
    fun getData() = data
    fun setOnClickListener(onClick: () -> Unit) {
        this.onClickListener = onClick
    }

    fun setOnDeleteListener(onDelete: () -> Unit) {
        this.onDeleteListener = onDelete
    }

}
