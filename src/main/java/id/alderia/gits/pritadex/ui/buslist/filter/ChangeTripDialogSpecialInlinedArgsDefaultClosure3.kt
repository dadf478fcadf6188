/*
 * Resolves a String fragment argument by key; an absent or non-String value falls back to
 * defaultValue, else throws IllegalArgumentException(key).
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.fragment.app.Fragment

class ChangeTripDialogSpecialInlinedArgsDefaultClosure3(
    private val thisArgs: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        return (thisArgs.arguments?.get(key) as? String) ?: defaultValue ?: throw IllegalArgumentException(key)
    }
}
