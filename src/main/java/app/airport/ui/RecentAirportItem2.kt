package app.airport.ui

import android.view.View
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentAirportItemBinding
import listitem.BaseBindingItem
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import views.ViewVisibility

class RecentAirportItem2(
    private val hideDetails: Boolean = false,
    private val airport: AirportEntity? = null,
) : BaseBindingItem<RecentAirportItem2, RecentAirportItemBinding>() {
    override fun getLayout(): Int = R.layout.recent_airport_item

    override fun bind(viewBinding: RecentAirportItemBinding, position: Int) {
        with(viewBinding) {
            // Rows are reused, so each branch sets enabled state and visibility for every view.
            // Otherwise a row would keep the state of its previous binding.
            if (hideDetails) {
                root.disableView()
                b_2.M(txtTitle1)
                ViewVisibility.hide(txtTitle2)
                ViewVisibility.hide(txtTitle3)
                ViewVisibility.hide(txtAirport)
                ViewVisibility.hide(viewDivider)
            } else {
                root.enableView()
                b_2.w(txtTitle1)
                b_2.M(txtTitle2)
                // With no airport, the name and city texts become null, which a TextView shows as
                // empty.
                txtTitle2.text = airport?.name
                b_2.M(txtTitle3)
                txtTitle3.text = airport?.city
                b_2.M(txtAirport)
                b_2.M(viewDivider)
            }
        }
    }

    override fun createViewBinding(view: View): RecentAirportItemBinding {
        return RecentAirportItemBinding.bind(view)
    }
}
