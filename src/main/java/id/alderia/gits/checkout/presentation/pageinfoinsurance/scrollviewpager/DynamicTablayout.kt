/*
 * A TabLayout that, before each measure pass, gives every tab a minimum width so the tabs share
 * the width offered by the parent evenly.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance.scrollviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class DynamicTablayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first child holds the tab views; the cast throws if it is not a ViewGroup.
        val tabLayout = getChildAt(0) as ViewGroup
        val tabCount = tabLayout.childCount

        // Without tabs the division below would be by zero, so measuring falls back to the
        // default.
        if (tabCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Split the width evenly over the tabs; the leftover pixels go one each to the first tabs
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val smallerCount = measuredWidth / tabCount
        // For example, 1000 px over 3 tabs gives 333 with a remainder of 1, so the first tab gets
        // 334 and the widths sum to exactly 1000.
        var remainingWidth = measuredWidth % tabCount

        for (i in 0 until tabLayout.childCount) {
            val view = tabLayout.getChildAt(i)
            if (remainingWidth > 0) {
                view.minimumWidth = smallerCount+1
                remainingWidth--
            } else {
                view.minimumWidth = smallerCount

            }
        }

        // The minimum widths are set before the superclass measures, so they apply in this same
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
