/*
 * Binds the header of the nearby-airport section and forwards taps on its search title to the
 * onSearchClick callback.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentNearAirportHeaderBinding
import androidx.viewbinding.ViewBinding

class RecentNearAirportHeaderItem(
val onSearchClick: () -> Unit
) : BaseBindingItem<RecentNearAirportHeaderBinding>() {
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentNearAirportHeaderBinding).apply {
            // setOnClickListener replaces any earlier listener, so a recycled view calls the
            // callback of the item bound to it last.
            txtSearchAirportTitle.setOnClickListener { onSearchClick() }
        }
    }

    override fun getLayout(): Int {
        return R.layout.recent_near_airport_header;
    }

    override fun createBining(view: View): RecentNearAirportHeaderBinding {
        return RecentNearAirportHeaderBinding.bind(view)
    }
}
