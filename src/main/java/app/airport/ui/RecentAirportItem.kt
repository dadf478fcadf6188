package app.airport.ui

import android.view.View
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentAirportItemBinding
import id.alderia.gits.location.utils.PopularAirportUI
import items.BaseBindingItem
import maps.MapsLauncher

class RecentAirportItem(
    val loading: Boolean = false,
    val airport: PopularAirportUI? = null,
    val title: String = "Bandara Populer"
) : BaseBindingItem<RecentAirportItemBinding>() {
    override fun getLayoutId() = R.layout.recent_airport_item

    override fun bindView(viewBinding: RecentAirportItemBinding, position: Int) {
        viewBinding.run {
            // While loading, the row is disabled so taps are ignored, and placeholders stand in
            // for the airport fields.
            if (loading) {
                this.root.disableView()
                b_2.M(this.txtTitle1)
                // The title stays readable during loading so the header shows before data arrives.
                this.txtTitle1.text = this@RecentAirportItem.title
                MapsLauncher.shimmer(this.txtTitle2)
                MapsLauncher.shimmer(this.txtTitle3)
                MapsLauncher.shimmer(this.txtAirport)
                MapsLauncher.shimmer(this.viewDivider)
            } else {
                this.root.enableView()
                b_2.w(this.txtTitle1)
                b_2.M(this.txtTitle2)
                // A null airport renders as "null, (null)" here, since string templates print null
                // values.
                this.txtTitle2.text = "${airport?.origin}, (${airport?.code})"
                b_2.M(this.txtTitle3)
                // With an airport present the text is "" rather than null; with no airport it is
                // null, which orDefault turns into "-".
                this.txtTitle3.text = (if (airport == null) null else "").orDefault("-")
                b_2.M(this.txtAirport)
                b_2.M(this.viewDivider)
            }
        }
    }

    override fun createViewBinding(view: View): RecentAirportItemBinding {
        return RecentAirportItemBinding.bind(view)
    }
}
