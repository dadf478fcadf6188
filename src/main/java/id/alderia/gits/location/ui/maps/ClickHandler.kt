package id.alderia.gits.location.ui.maps

import android.view.View
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse
import java.util.Locale

/** A prediction row of the map's search: the place's details are loaded, and the map moves to it. */
class ClickHandler(private val adapter: PredictionAdapter, private val prediction: PredictionResponse) : View.OnClickListener {
    override fun onClick(view: View) {
        // Predictions without a placeId are ignored; details come in the device's language.
        prediction.placeId?.let { adapter.fragment.viewModel.value.getAddressDetail(it, Locale.getDefault().language) }
    }
}
