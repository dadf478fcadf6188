package rows

import android.view.View
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.RecentLocationHeaderBinding
import items.BaseBindingItem

/** The last row under the place search's results; its tap (RecentEventHandler) asks to clear the saved places. */
class ClearAllRow : BaseBindingItem<RecentLocationHeaderBinding>() {
    override fun getLayoutId(): Int = R.layout.recent_location_header

    override fun bindView(viewBinding: RecentLocationHeaderBinding, position: Int) {
        viewBinding.txtRecentLocationHeaderClear.setText(R.string.delete)
    }

    override fun createViewBinding(view: View): RecentLocationHeaderBinding = RecentLocationHeaderBinding.bind(view)
}
