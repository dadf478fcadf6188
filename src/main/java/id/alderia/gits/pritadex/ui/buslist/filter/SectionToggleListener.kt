/*
 * Handles clicks for a PritaDexFilterFragment: section 0 closes it, and the other values show or
 * hide one of three content areas, armada type, operator or facility. Each toggle reads the
 * content view's current visibility, flips it, and swaps the arrow icon to match.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.pritadex.R

class SectionToggleListener(
        val fragment: PritaDexFilterFragment,
        val section: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Section 1 is armada type and 2 is operator; any other value except 0 falls through to
        // facility.
        when (section) {
            0 -> fragment.dismiss()
            // Only VISIBLE counts as open; any other visibility takes the show branch.
            1 -> if (fragment.viewBinding.contentTypeArmada.visibility == View.VISIBLE) {
                // beginDelayedTransition must run before the visibility change so that change is
                // animated; only views under the header passed as scene root take part.
                TransitionManager.beginDelayedTransition(fragment.viewBinding.headerTypeArmada, AutoTransition())
                fragment.viewBinding.contentTypeArmada.hide()
                // The down arrow marks a hidden section and the up arrow a shown one.
                fragment.viewBinding.arrowTypeArmada.setImageResource(R.drawable.ic_arrow_down_primary)
            } else {
                TransitionManager.beginDelayedTransition(fragment.viewBinding.headerTypeArmada, AutoTransition())
                fragment.viewBinding.contentTypeArmada.show()
                fragment.viewBinding.arrowTypeArmada.setImageResource(R.drawable.ic_arrow_up_primary)
            }
            2 -> if (fragment.viewBinding.contentOperator.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(fragment.viewBinding.headerOperator, AutoTransition())
                fragment.viewBinding.contentOperator.hide()
                fragment.viewBinding.arrowOperator.setImageResource(R.drawable.ic_arrow_down_primary)
            } else {
                TransitionManager.beginDelayedTransition(fragment.viewBinding.headerOperator, AutoTransition())
                fragment.viewBinding.contentOperator.show()
                fragment.viewBinding.arrowOperator.setImageResource(R.drawable.ic_arrow_up_primary)
            }
            else -> if (fragment.viewBinding.contentFacility.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(fragment.viewBinding.headerFacility, AutoTransition())
                fragment.viewBinding.contentFacility.hide()
                fragment.viewBinding.arrowFacility.setImageResource(R.drawable.ic_arrow_down_primary)
            } else {
                TransitionManager.beginDelayedTransition(fragment.viewBinding.headerFacility, AutoTransition())
                fragment.viewBinding.contentFacility.show()
                fragment.viewBinding.arrowFacility.setImageResource(R.drawable.ic_arrow_up_primary)
            }
        }
    }
}
