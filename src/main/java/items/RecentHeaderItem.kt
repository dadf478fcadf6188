/*
 * Binds one row of the recent-place picker list. The same layout serves as a section header and as
 * a place row, and which one it shows depends on whether a place is set.
 */
package items

import android.view.View
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentPritadexItemBinding

/** A section title (isCity) or one city/point-of-interest row (recentItem) of the bus-travel picker. */
class RecentHeaderItem(
    val isCity: Boolean = false,
    val isAirport: Boolean = false,
    val title: String = "",
    val recentItem: RecentSearchItem? = null
) : BaseBindingItem<RecentPritadexItemBinding>() {
    override fun getLayoutId() = R.layout.recent_pritadex_item

    override fun bindView(viewBinding: RecentPritadexItemBinding, position: Int) {
        // The header title shows only when no place is set. isCity and isAirport are not read
        // here.
        viewBinding.txtTitle1.visibility = if (recentItem == null) View.VISIBLE else View.GONE
        viewBinding.txtTitle1.text = title
        // With no place, both place lines get null text and show empty.
        viewBinding.txtTitle2.text = recentItem?.title
        viewBinding.txtTitle3.text = recentItem?.subtitle
    }

    override fun createViewBinding(view: View) = RecentPritadexItemBinding.bind(view)
}
