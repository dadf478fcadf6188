/*
 * Binds the header of the recent-location list, where the constructor's hideClear flag alone
 * decides which of two calls the clear text view gets.
 */
package app.recent.items

import adapter.BaseBindingItem
import android.view.View
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentLocationHeaderBinding
import androidx.viewbinding.ViewBinding

class RecentLocationHeaderItem(
    val hideClear: Boolean,
) : BaseBindingItem<RecentLocationHeaderBinding>() {
    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as RecentLocationHeaderBinding).apply {
            txtRecentLocationHeaderClear.apply {
                // Both outcomes make a call, so a recycled header has its clear view updated from
                // the current flag on every bind.
                if (hideClear) {
                    b_2.w(this)
                } else {
                    b_2.M(this)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.recent_location_header;
    }

    override fun createBining(view: View): RecentLocationHeaderBinding {
        return RecentLocationHeaderBinding.bind(view)
    }
}
