package filter

import android.os.Parcelable
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel

/** Turns the parcelled "filter_rental_data" extra into the filter list the car lists read. */
object BundleFilterHandler {
    fun constructBundle(data: ArrayList<Parcelable>): ArrayList<FilterModel?> =
        data.mapTo(ArrayList()) { it as? FilterModel }
}
