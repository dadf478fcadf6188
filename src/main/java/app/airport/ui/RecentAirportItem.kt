/*
 * Binds one row of a recent-airport list in one of two modes, chosen by the loading flag. While
 * loading, the row is disabled and shows only the title text. Otherwise it is enabled and shows
 * the airport's origin and code, its address, the airport label and a divider.
 */
package app.airport.ui

import android.view.View
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentAirportItemBinding
import id.alderia.gits.location.utils.PopularAirportUI
import items.BaseBindingItem

class RecentAirportItem(
    val loading: Boolean = false,
    val airport: PopularAirportUI? = null,
    val title: String = "Bandara Populer"
) : BaseBindingItem<RecentAirportItemBinding>() {
    override fun getLayoutId() = R.layout.recent_airport_item

    override fun bindView(viewBinding: RecentAirportItemBinding, position: Int) {
        viewBinding.run {
            // Each branch sets the visibility of every view it touches, so a row rebound from one
            // mode to the other leaves nothing from the previous mode showing.
            if (loading) {
                this.root.disableView()
                this.txtTitle1.show()
                this.txtTitle1.text = this@RecentAirportItem.title
                this.txtTitle2.hide()
                this.txtTitle3.hide()
                this.txtAirport.hide()
                this.viewDivider.hide()
            } else {
                this.root.enableView()
                this.txtTitle1.hide()
                this.txtTitle2.show()
                this.txtTitle2.text = "${airport?.origin}, (${airport?.code})"
                this.txtTitle3.show()
                // The airport's address; a missing airport or address shows "-".
                this.txtTitle3.text = airport?.address.orDefault("-")
                this.txtAirport.show()
                this.viewDivider.show()
            }
        }
    }

    override fun createViewBinding(view: View): RecentAirportItemBinding {
        return RecentAirportItemBinding.bind(view)
    }
}
