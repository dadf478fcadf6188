/*
 * Binds the header row above a list of locations, choosing its title and whether a clear action is
 * visible from showClear. When showClear is true, the clear text is hidden and the title reads
 * label_recent. When it is false, the clear text is shown and the title reads label_popular. A
 * click on the clear text calls onClear, which the owner sets after construction.
 */
package app.airport.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.location.databinding.RecentLocationLibHeaderBinding
import items.BaseBindingItem

class RecentLocationHeaderItem(
    val showClear: Boolean = false,
) : BaseBindingItem<ViewBinding>() {

    /**
     * Read at click time rather than at bind, so assigning it after binding still takes effect.
     * Null leaves the click inert.
     */
    var onClear: (() -> Unit)? = null
    val title: String = ""

    override fun getLayoutId(): Int {
        return id.alderia.gits.location.R.layout.recent_location_lib_header
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        viewBinding as RecentLocationLibHeaderBinding
        val context = viewBinding.root.context
        with(viewBinding) {

            if (showClear) {
                txtRecentLocationHeaderClear.hide()
            } else {
                txtRecentLocationHeaderClear.show()
            }

            textTitle.text =
                context.getString(if (showClear) id.alderia.gits.location.R.string.label_recent else id.alderia.gits.location.R.string.label_popular)

            // Stands for ActionClickListener kind 0: the click goes to onClear.
            txtRecentLocationHeaderClear.setOnClickListener { onClear?.invoke() }

            if (title.isNotEmpty()) {
                textTitle.text = title
            }

        }
    }

    override fun createViewBinding(view: View): ViewBinding {
        return RecentLocationLibHeaderBinding.bind(view)
    }

}
