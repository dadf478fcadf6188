/*
 * Reads a fragment argument by key and keeps it only when it is a FilterBusAndTravelModel. A
 * missing arguments bundle or any other value falls back to default, and a null default throws
 * IllegalArgumentException carrying the key.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.fragment.app.Fragment
import id.alderia.gits.api.model.FilterBusAndTravelModel

class PritaDexListFragmentSpecialInlinedArgsDefaultClosure(
    private val thisArgs: Fragment,
    private val key: String,
    private val default: Any?
) :
    () -> Any {

    override fun invoke(): Any {
        val arg = thisArgs.arguments?.get(key)
        val value = if (arg is FilterBusAndTravelModel) arg else default
        return value ?: throw IllegalArgumentException(key.toString())
    }

}
