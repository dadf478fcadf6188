/*
 * Shows a list of pick-up or drop-off points for one side of a route search and returns the
 * checked ones to the previous screen. The points arrive as a JSON string in the fragment
 * arguments. initUiListener parses them and appends them to a lazily built adapter, which also
 * receives the already selected points. Submit writes a map into the previous back stack entry's
 * saved state and pops back, while the close icon pops without writing anything.
 */
package id.alderia.gits.pritadex.ui.buslist

import Z8.PoiOptionAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.gits.core.base.BaseFragment
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentLocationPointBinding
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.extensions.widget.setOnSingleClickListener

class LocationPointFragment : BaseFragment() {

    override fun getUiBinding(): ViewBinding {
        return FragmentLocationPointBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {

    }

    override fun initUiListener() {
        (viewBinding as FragmentLocationPointBinding).apply {
            // A type of 0 labels the screen as the origin, and any other value, null included,
            // labels it as the destination.
            txtTypePointLocation.text =
                if (type == 0) getString(R.string.bus_n_travel_from_text) else getString(
                    R.string.bus_n_travel_to_text
                )

            imgClose.setOnClickListener { findNavController().popBackStack() }

            btnCarListFilterReset.setOnClickListener {

            }

            btnCarListFilterSubmit.setOnSingleClickListener {
                // Hand the checked points back to the previous screen, then leave
                controller?.apply {
                    // Ids are joined with "," and names with ", " in the map's iteration order, so
                    // checked points with ids 3 and 7 give "3,7". The key is filter_from_poi for
                    // type 0 and filter_to_poi otherwise.
                    previousBackStackEntry?.savedStateHandle?.set(
                        "poi_location",
                        mapOf(
                            Pair(
                                if (type == 0) "filter_from_poi" else "filter_to_poi",
                                adapter.checkedStates.filterValues { it }.keys.map { it.id }.joinToString(",")
                            ),
                            Pair(
                                "terminals",
                                adapter.checkedStates.filterValues { it }.keys.map { it.poiName }.joinToString(", ")
                            ),
                            Pair("type", type.toString())
                        )
                    )
                    popBackStack()
                }
            }

            // Gson returns null for a null string, so a missing poi_data argument gives an empty
            // list rather than a crash.
            val pois: List<SearchRouteDetailResponse.PoiOption> = Gson().fromJson(
                jsonData,
                object : TypeToken<List<SearchRouteDetailResponse.PoiOption>>() {}.type
            ) ?: emptyList<SearchRouteDetailResponse.PoiOption>()

            rvLocationPoint.adapter = adapter
            adapter.pois.addAll(pois)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Because of requireActivity, the adapter must first be touched while the fragment is
     * attached. A missing selected_pois argument is passed as an empty string.
     */
    private val adapter by lazy { PoiOptionAdapter(requireActivity(), selectedPois ?: "", ::onClickLocationPOI) }

    private fun onClickLocationPOI(poiOption: SearchRouteDetailResponse.PoiOption) {
    }

    override fun onReExecute() {

    }

    private val type by lazy { arguments?.getInt("type") }

    private val jsonData by lazy { arguments?.getString("poi_data") }

    private val selectedPois by lazy { arguments?.getString("selected_pois") }

    companion object {
    }
}
