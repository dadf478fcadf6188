/*
 * Binds a recent-airport row from a cached RecentAirportEnt, using the same recent_airport_item
 * layout and binding as RecentAirportDetailItem. The isLoading flag picks the branch, and unlike
 * the detail item neither branch sets txtTitle1's text.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentAirportItemBinding
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import utils.MapsLauncher
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import androidx.viewbinding.ViewBinding

class RecentAirportItem(
    val isLoading: Boolean = false,
    val airport: AirportEntity? = null
    ) : BaseBindingItem<RecentAirportItemBinding>() {

    /**
     * Both branches pass the same six views to a call, so a recycled row gets each of them updated
     * whenever isLoading changes.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentAirportItemBinding).apply {
            if (isLoading) {
                root.disableView()
                b_2.M(txtTitle1)
                MapsLauncher.hide(txtTitle2)
                MapsLauncher.hide(txtTitle3)
                MapsLauncher.hide(txtAirport)
                MapsLauncher.hide(viewDivider)
            } else {
                root.enableView()
                b_2.w(txtTitle1)
                b_2.M(txtTitle2)
                // name and description are handed to the text setters as they are, so a null
                // airport gives null to both, with no default text.
                txtTitle2.text = airport?.name
                b_2.M(txtTitle3)
                txtTitle3.text = airport?.description
                b_2.M(txtAirport)
                b_2.M(viewDivider)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.recent_airport_item;
    }

    override fun createBining(view: View): RecentAirportItemBinding {
        return RecentAirportItemBinding.bind(view)
    }


}
