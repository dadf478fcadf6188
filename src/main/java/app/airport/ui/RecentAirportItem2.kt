/*
 * Binds one row of a recent-airport list, switching between two layouts of the same views based on
 * the hideDetails flag fixed at construction. Both branches of bindView set the visibility of
 * every view and the enabled state of the root on each call, so a recycled row never keeps the
 * state of an earlier item.
 */
package app.airport.ui

import android.view.View
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentAirportItemBinding
import items.BaseBindingItem
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

class RecentAirportItem2(
    private val hideDetails: Boolean = false,
    val airport: AirportEntity? = null,
) : BaseBindingItem<RecentAirportItemBinding>() {
    override fun getLayoutId(): Int = R.layout.recent_airport_item

    override fun bindView(viewBinding: RecentAirportItemBinding, position: Int) {
        with(viewBinding) {
            // With hideDetails set, the row shows only txtTitle1, ignores airport and puts the
            // root through disableView.
            if (hideDetails) {
                root.disableView()
                txtTitle1.show()
                txtTitle2.hide()
                txtTitle3.hide()
                txtAirport.hide()
                viewDivider.hide()
            } else {
                root.enableView()
                txtTitle1.hide()
                txtTitle2.show()
                // A null airport sets both texts to null, so the fields show empty.
                txtTitle2.text = airport?.name
                txtTitle3.show()
                txtTitle3.text = airport?.address
                txtAirport.show()
                viewDivider.show()
            }
        }
    }

    override fun createViewBinding(view: View): RecentAirportItemBinding {
        return RecentAirportItemBinding.bind(view)
    }
}
