/*
 * Provides the header row above recent searches as a Groupie item that also carries the
 * ListItemEvent marker.
 */
package app.home.items

import android.view.View
import adapter.ListItemEvent
import com.xwray.groupie.viewbinding.BindableItem
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeRecentSearchHeaderBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

/**
 * Header row for recent searches; showClear decides whether the clear text is hidden or shown.
 */
class ClearAllEvent(val showClear: Boolean) : BindableItem<HomeRecentSearchHeaderBinding>(), ListItemEvent {

    override fun getLayout(): Int {
        return R.layout.home_recent_search_header
    }

    override fun bind(viewBinding: HomeRecentSearchHeaderBinding, position: Int) {
        with(viewBinding) {
            with(txtClear) {
                // When showClear is true the clear text is hidden, and when it is false the text
                // is shown. Visibility is set on every bind, so a recycled view does not keep an
                // earlier row's state.
                if (showClear) hide() else show()
            }
        }
    }

    override fun initializeViewBinding(view: View): HomeRecentSearchHeaderBinding = HomeRecentSearchHeaderBinding.bind(view)
}
