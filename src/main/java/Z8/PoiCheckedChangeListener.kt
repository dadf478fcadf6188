/*
 * Writes a checkbox's new state into the owning PoiOptionAdapter's checkedStates, keyed by the POI
 * it was built for.
 */
package Z8

import android.widget.CompoundButton
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse.PoiOption

class PoiCheckedChangeListener(
    val adapter: PoiOptionAdapter,
    val poiOption: PoiOption
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.checkedStates[poiOption] = isChecked
    }
}
