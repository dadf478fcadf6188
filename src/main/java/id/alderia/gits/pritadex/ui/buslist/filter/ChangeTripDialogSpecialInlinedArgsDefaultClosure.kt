/*
 * Reads the fragment argument under key as a FilterBusAndTravelModel, else uses defaultValue.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.fragment.app.Fragment
import id.alderia.gits.api.model.FilterBusAndTravelModel

class ChangeTripDialogSpecialInlinedArgsDefaultClosure(val thisArgs: Fragment,
                                   val key: String,
                                   val defaultValue: Any?) : Function0<Any> {

    override fun invoke(): Any {
        // An absent or differently typed argument with a null default throws
        // IllegalArgumentException naming the key.
        return (thisArgs.arguments?.get(key) as? FilterBusAndTravelModel) ?: defaultValue ?: throw IllegalArgumentException(key)
    }
}
