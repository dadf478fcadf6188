package id.alderia.gits.pritadex.ui.tripdetail.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable

/** The key under which the passenger sheet hands an adult passenger's data to its parent. */
const val RESULT_DATA_ADULT = "result_data_adult"

/** The parent screen of a sheet, as the receiver of the sheet's result. */
fun Fragment?.asResultFragment() = ResultFragment(this)

class ResultFragment(private val fragment: Fragment?) {

    /**
     * Sets [model] as a fragment result under [key] on the parent's child fragment manager, where
     * the parent's screens listen for it.
     */
    fun setResultModel(model: Serializable?, key: String) {
        fragment?.childFragmentManager?.setFragmentResult(key, bundleOf(key to model))
    }
}
