/*
 * Binds one search-result row, showing a place name with the words of the current query coloured
 * light grey and the place detail beneath it. Each space-separated query word is searched for
 * case-insensitively in the name, only its first match is coloured, and words that are not found
 * add no span.
 */
package app.airport.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentMapsItemBinding
import id.alderia.gits.location.utils.AddressUI
import items.BaseBindingItem

class RecentMapsItem(
    val item: AddressUI,
    private val queryText: String
): BaseBindingItem<RecentMapsItemBinding>() {
    override fun getLayoutId(): Int = R.layout.recent_maps_item

    override fun bindView(viewBinding: RecentMapsItemBinding, position: Int) {
        val context = viewBinding.root.context

        // Highlight every word of the query where it appears in the place name
        val spannable = SpannableString(item.placeName)
        // For the query "new york" and the name "New York City", "new" spans 0 to 3 and "york"
        // spans 4 to 8.
        val queryString = queryText.split(" ").toTypedArray()
        for (s in queryString) {
            val startIndex = item.placeName.toString().indexOf(s, ignoreCase = true)
            val endIndex = startIndex + s.length
            // indexOf returns -1 for an absent word, so this check skips it; endIndex is computed
            // before the check but used only after it.
            if (startIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_grey)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        viewBinding.txtRecentLocationMapsTitle.text = spannable
        viewBinding.txtRecentLocationMapsSubTitle.text = item.placeDetail
    }

    override fun createViewBinding(view: View): RecentMapsItemBinding {
        return RecentMapsItemBinding.bind(view)
    }
}
