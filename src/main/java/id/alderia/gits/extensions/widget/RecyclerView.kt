/*
 * Sets a recycler view's layout manager to a non-reversed linear list or a grid of spanCount
 * spans, vertical unless another orientation is given.
 */
package id.alderia.gits.extensions.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setLinearList(orientation: Int = RecyclerView.VERTICAL) {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.setGridList(spanCount: Int, orientation: Int = RecyclerView.VERTICAL) {
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
}
