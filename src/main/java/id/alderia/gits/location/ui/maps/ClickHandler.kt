package id.alderia.gits.location.ui.maps

import android.view.View
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse

/** A prediction row of the map's search: the place's details are loaded, and the map moves to it. */
class ClickHandler(private val adapter: PredictionAdapter, private val prediction: PredictionResponse) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.onPlaceSelected(prediction)
    }
}
