/*
 * Supplies the recent_maps_footer layout as a list row with no data of its own.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentMapsFooterBinding
import androidx.viewbinding.ViewBinding

class RecentMapsFooterItem : BaseBindingItem<RecentMapsFooterBinding>() {
    /**
     * Only the cast runs, so the footer shows what the layout defines; another binding type still
     * throws ClassCastException.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentMapsFooterBinding).apply {

        }
    }

    override fun getLayout(): Int {
        return R.layout.recent_maps_footer;
    }

    override fun createBining(view: View): RecentMapsFooterBinding {
        return RecentMapsFooterBinding.bind(view)
    }

}
