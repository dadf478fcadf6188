/*
 * Snaps a RecyclerView so that a chosen child's decorated start edge lines up with the list's
 * padded start. findSnapView picks the target, through findCenteredChild for linear layout
 * managers. calculateDistanceToFinalSnap then returns the x and y offsets the snap helper scrolls
 * by to reach that target. Both share one lazily created orientation helper per axis, which is
 * kept for every later call.
 */
package id.alderia.gits.ui.component

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerDecorator : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Exceptions from attaching, such as the IllegalStateException SnapHelper raises when the
        // list already has a fling listener, are printed instead of reaching the caller.
        try {
            super.attachToRecyclerView(recyclerView)
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }
    /**
     * Index 0 holds the horizontal offset and index 1 the vertical one; an axis the manager cannot
     * scroll gets 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            if(horizontalHelper == null){
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            // The offset is the child's decorated start minus the padded start. For example, a
            // child starting at 140 with 16 px of padding needs a 124 px scroll.
            out[0] = horizontalHelper!!.getDecoratedStart(targetView) - horizontalHelper!!.startAfterPadding
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            if(verticalHelper == null){
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            out[1] = verticalHelper!!.getDecoratedStart(targetView) - verticalHelper!!.startAfterPadding
        } else {
            out[1] = 0
        }
        return out
    }
    /**
     * Non-linear layout managers fall back to LinearSnapHelper's own search for the child closest
     * to the center.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                if(horizontalHelper == null){
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                findCenteredChild(layoutManager, horizontalHelper!!)
            } else {
                if(verticalHelper == null){
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                findCenteredChild(layoutManager, verticalHelper!!)
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    // Snaps to the first visible child when at least half of it is shown, else to the next one;
    // nothing is snapped once the last item is visible.
    fun findCenteredChild(manager : RecyclerView.LayoutManager?, helper : OrientationHelper) : View?{
        if(manager is LinearLayoutManager){
            val firstChild = manager.findFirstVisibleItemPosition()
            // Returning null once the last item is visible stops any snap, so the list can rest
            // fully scrolled to its end.
            val isLastItem = manager.findLastVisibleItemPosition() == manager.itemCount - 1
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null
            }

            val child = manager.findViewByPosition(firstChild)
            // The first child is kept when its end lies at or beyond half its size and is past 0.
            // A 200 px child ending at 120 stays, while one ending at 80 gives way to the next
            // position.
            return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(
                    child
                ) > 0
            ) {
                child
            } else {
                if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                    null
                } else {
                    // This can be null if the next position has no laid-out view.
                    manager.findViewByPosition(firstChild + 1)
                }
            }
        }
        else{
            return super.findSnapView(manager)
        }
    }

}
