/*
 * Binds a list header whose title text runs the onMore callback supplied by the caller when
 * tapped.
 */
package app.airport.ui

import android.view.View
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentNearAirportHeaderBinding
import items.BaseBindingItem

class RecentNearAirportHeaderItem(val onMore: () -> Unit) : BaseBindingItem<RecentNearAirportHeaderBinding>() {
    override fun getLayoutId() = R.layout.recent_near_airport_header

    override fun bindView(viewBinding: RecentNearAirportHeaderBinding, position: Int) {
        // Only the title view gets the listener, and the listener is set again on every bind.
        viewBinding.txtSearchAirportTitle.setOnClickListener({ onMore() })
    }

    override fun createViewBinding(view: View): RecentNearAirportHeaderBinding {
        return RecentNearAirportHeaderBinding.bind(view)
    }
}
