/*
 * Resolves a Boolean fragment argument by key; an absent or non-Boolean value falls back to
 * defaultValue, else throws IllegalArgumentException(key).
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.fragment.app.Fragment

class ChangeTripDialogSpecialInlinedArgsDefaultClosure2(
    private val thisArgs: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        return (thisArgs.arguments?.get(key) as? Boolean) ?: defaultValue
        ?: throw IllegalArgumentException(key)
    }
}
