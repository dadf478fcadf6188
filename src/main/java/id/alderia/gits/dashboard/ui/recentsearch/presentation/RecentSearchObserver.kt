/*
 * Rebuilds the recent-search list from each address-list UI state. On success it makes one section
 * headed by a clear-all event, with one location item per address. Any other status leaves the
 * list as it is. The tap and remove handlers are closure objects that hold the fragment, and the
 * remove handler also holds the section and the view model.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import adapter.AddressSection
import app.home.items.ClearAllEvent
import app.home.items.LocationItem

class RecentSearchObserver<T>(
    private val fragment: HomeRecentSearchFragment,
    private val viewModel: RecentSearchVM
) :
    Observer<T> {
    override fun onChanged(it: T) {
        // Any value that is not a UIState throws ClassCastException here. The list type inside is
        // not checked.
        it as UIState<List<AddressEntity>>
        when (it.status) {
            UIState.Status.SUCCESS -> {
                // The adapter is cleared before the empty check, so a success with null or no data
                // leaves the list empty.
                fragment.groupAdapter.clear()
                val result = it.data.orDefault(emptyList<AddressEntity>()).ifEmpty {
                    return
                }
                val recentSearchSection =
                    AddressSection(
                        ClearAllEvent(
                            false
                        )
                    )

                result.forEach { addressEntity ->
                    recentSearchSection.add(
                        // A tap on the place opens it on the map, its remove icon deletes it.
                        LocationItem(
                            item = addressEntity,
                            onItemClick = HomeRecentSearchFragmentLoadObserversLocationItemClosure1x1x1x2(fragment),
                            onRemoveClick = HomeRecentSearchFragmentLoadObserversLocationItemClosure1x1x1x1(
                                recentSearchSection, fragment, viewModel
                            )
                        )
                    )
                }
                fragment.groupAdapter.update(recentSearchSection)
            }

            else -> {}
        }
    }
}
