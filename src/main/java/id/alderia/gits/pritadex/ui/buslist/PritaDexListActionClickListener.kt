/*
 * Routes clicks on the travel list screen by the action number it was built with. 0 goes back, 1
 * opens point selection with argument 1, 2 opens the filter screen with serialized state, and any
 * other value calls the fragment's navigateToFilter.
 */
package id.alderia.gits.pritadex.ui.buslist

import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.orDefault

class PritaDexListActionClickListener(private val fragment: PritaDexListFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> fragment.onBackPressed()
            1 -> fragment.openPoiSelection(1)
            2 -> {
                // Navigate to Filter Fragment

                val dataPritaDexListFilter = Gson().toJson(fragment.travelListViewModel.filterParams)
                // Without loaded route detail, a placeholder of empty strings and lists is
                // serialized, so the filter screen always gets route JSON. fetchRoutes below
                // starts a load, but navigation does not wait for it.
                val dataRouteDetail = Gson().toJson(
                    fragment.routeDetail ?: SearchRouteDetailResponse.SearchRouteDetail("","","","","","","","", emptyList(), emptyList(), emptyList(), emptyList())
                )

                if(fragment.routeDetail.isNull()) fragment.fetchRoutes()

                fragment.controller?.navigate(R.id.action_to_filter_fragment, bundleOf(
                    "filter_binding" to dataPritaDexListFilter,
                    "filter_content_data" to dataRouteDetail
                ))
            }
            else -> {
                fragment.navigateToFilter()
            }
        }
    }
}
