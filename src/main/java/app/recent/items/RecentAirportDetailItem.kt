/*
 * Binds one row of the recent-airport list from a PopularAirportItem, switching between a loading
 * look and a filled look on the isLoading flag. Both branches work on the same
 * RecentAirportItemBinding, and each branch passes all six views (root, three titles, airport,
 * divider) to a call.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentAirportItemBinding
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import utils.MapsLauncher
import places.PopularAirportItem
import androidx.viewbinding.ViewBinding

class RecentAirportDetailItem(
    val isLoading: Boolean = false,
    val details: PopularAirportItem? = null
) : BaseBindingItem<RecentAirportItemBinding>() {

    /**
     * The argument is cast to RecentAirportItemBinding, so any other binding type throws
     * ClassCastException here.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentAirportItemBinding).apply {
            // While loading, txtTitle1 gets the current-location string and the other titles, the
            // airport view and the divider go through MapsLauncher.hide.
            if (isLoading) {
                root.disableView()
                txtTitle1.apply {
                    b_2.M(this)
                    text = root.context.resources.getString(R.string.get_current_location_airport)
                }
                MapsLauncher.hide(txtTitle2)
                MapsLauncher.hide(txtTitle3)
                MapsLauncher.hide(txtAirport)
                MapsLauncher.hide(viewDivider)
            } else {
                root.enableView()
                txtTitle1.apply {
                    b_2.w(this)
                }
                txtTitle2.apply {
                    b_2.M(this)
                    // For name X and code ABC this prints "X, (ABC)"; with details null both parts
                    // print as null.
                    text = "${details?.name}, (${details?.code})"
                }
                txtTitle3.apply {
                    b_2.M(this)
                    text = details?.location.orDefault("-")
                }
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
