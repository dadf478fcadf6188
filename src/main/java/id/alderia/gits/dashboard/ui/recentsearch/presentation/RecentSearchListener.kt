/*
 * Sends user actions on the recent-search screen to the fragment's view model: item events clear
 * the saved addresses or open one address's detail, and debounced text searches or relists them.
 * It keeps no state and reads the adapter, binding, token and view model from the fragment on each
 * call.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import android.view.View
import id.alderia.gits.dashboard.databinding.HomeRecentSearchBinding
import id.alderia.gits.extensions.widget.hideKeyboard
import id.alderia.gits.ui.component.TextDebouncer
import adapter.ItemClickListener
import adapter.ListItemEvent
import app.home.items.AddressClickEvent
import app.home.items.ClearAllEvent

class RecentSearchListener(val fragment: HomeRecentSearchFragment) : ItemClickListener,
    TextDebouncer.DebouncedTextListener {

    override fun onItemAction(state: ListItemEvent, view: View) {
        if (state is ClearAllEvent) {
            fragment.groupAdapter.apply {
                // Emptying the adapter first clears the list on screen right away, before the
                // delete reaches the view model.
                clear()
            }
            fragment.viewModel.deleteAllAddress()
        } else if (state is AddressClickEvent) {
            with(fragment.viewBinding as HomeRecentSearchBinding) {
                edtxtRecentSearch.hideKeyboard()
            }
            state.item.id.let {
                // A null id throws here instead of requesting a detail.
                val id = it ?: throw NullPointerException("address id should not be null")
                fragment.viewModel.getAddressDetail(id)
            }
        }
    }

    override fun onDebouncedText(query: String) {
        // An empty query, such as after the text is erased, lists every saved address instead of
        // searching.
        if (query.isNotEmpty()) {
            val map = HashMap<String, Any>()
            // The search sends fixed 0.0 coordinates along with the typed query.
            map["lat"] = 0.0
            map["lng"] = 0.0
            map["query"] = query
            fragment.viewModel.getAddress(fragment.token, map)
        } else {
            (fragment.viewBinding as HomeRecentSearchBinding).apply {
                edtxtRecentSearch.hint = "Cari Lokasi"
            }
            fragment.viewModel.getAllAddress()
        }
    }

}
