// Stand-in for MultiStateView (com.github.Kennyc1012:MultiStateView), which no registry serves.
package com.kennyc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows one of its states. Children are tagged by their order: content first, then (when present)
 * loading, error and empty views.
 */
class MultiStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var viewState: Int = VIEW_STATE_CONTENT
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).visibility = if (i == value) View.VISIBLE else View.GONE
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewState = viewState
    }

    companion object {
        const val VIEW_STATE_CONTENT = 0
        const val VIEW_STATE_LOADING = 1
        const val VIEW_STATE_ERROR = 2
        const val VIEW_STATE_EMPTY = 3
    }
}
