package app.home.items

import android.view.View
import com.moengage.core.internal.repository.local.b_2
import com.xwray.groupie.viewbinding.BindableItem
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeRecentSearchHeaderBinding

/**
 * Header row for recent searches, with showClear deciding which of the two b_2 calls is applied to
 * the clear text.
 */
class ClearAllEvent(val showClear: Boolean) : BindableItem<HomeRecentSearchHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.home_recent_search_header
    }

    override fun bind(viewBinding: HomeRecentSearchHeaderBinding, position: Int) {
        with(viewBinding) {
            with(txtClear) {
                // Both branches run on every bind, so a recycled header view always takes the
                // state for the current showClear value.
                if (showClear) b_2.w(this) else b_2.M(this)
            }
        }
    }

    override fun initializeViewBinding(view: View): HomeRecentSearchHeaderBinding = HomeRecentSearchHeaderBinding.bind(view)
}
