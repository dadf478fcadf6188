package app.airport.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.location.databinding.RecentLocationLibHeaderBinding
import listitem.BaseItem

/**
 * Header row for the location list. showClear picks both the label and whether the clear action is
 * shown.
 */
class RecentLocationHeaderItem(
    val showClear: Boolean = false,
) : BaseItem() {

    val onClear: (() -> Unit)? = null
    val title: String = ""

    override fun getLayoutId(): Int {
        return id.alderia.gits.location.R.layout.recent_location_lib_header
    }

    override fun bind(viewBinding: ViewBinding?, position: Int) {
        viewBinding as RecentLocationLibHeaderBinding
        val context = viewBinding.root.context
        with(viewBinding) {

            if (showClear) {
                b_2.w(txtRecentLocationHeaderClear)
            } else {
                b_2.M(txtRecentLocationHeaderClear)
            }

            // The label follows showClear: recent when clearing is offered, popular otherwise.
            textTitle.text =
                context.getString(if (showClear) id.alderia.gits.location.R.string.label_recent else id.alderia.gits.location.R.string.label_popular)

            // Kind 0 in ActionClickListener routes this click to onClear.
            txtRecentLocationHeaderClear.setOnClickListener(ActionClickListener(this@RecentLocationHeaderItem, 0))

            // This runs after the label is set, so a non-empty title replaces it and an empty
            // title keeps it.
            if (title.isNotEmpty()) {
                textTitle.text = title
            }

        }
    }

    override fun createBinding(view: View): ViewBinding {
        return RecentLocationLibHeaderBinding.bind(view)
    }

}
