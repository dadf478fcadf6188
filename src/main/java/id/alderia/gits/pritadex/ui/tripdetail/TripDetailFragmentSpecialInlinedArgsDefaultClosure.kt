package id.alderia.gits.pritadex.ui.tripdetail

import androidx.fragment.app.Fragment
import id.alderia.gits.pritadex.ui.PritaDexResultEntity

/**
 * Retrieves the bus result argument or falls back to a default value, throwing when neither is present.
 */
class TripDetailFragmentSpecialInlinedArgsDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    override fun invoke(): Any {
        // Any argument that is not a PritaDexResultEntity counts as missing and falls back to
        // defaultValue; if that is null too, the exception message is the key.
        return (fragment.arguments?.get(key) as? PritaDexResultEntity ?: defaultValue)
            ?: throw IllegalArgumentException(key.toString())
    }
}
