package picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells TimeDurationPicker which row of a column came to rest under the snap helper: onSnap gets
 * its adapter position each time the column stops on another row.
 */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val picker: View,
    recyclerView: RecyclerView,
    private val onSnap: (Int) -> Unit
) : RecyclerView.OnScrollListener() {
    private var snappedPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !picker.isShown) return
        val layoutManager = recyclerView.layoutManager ?: return
        val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) }
            ?: RecyclerView.NO_POSITION
        if (position != snappedPosition) {
            snappedPosition = position
            onSnap(position)
        }
    }
}
