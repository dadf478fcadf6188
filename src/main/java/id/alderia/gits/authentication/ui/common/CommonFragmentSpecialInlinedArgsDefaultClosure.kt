/*
 * Resolves a fragment argument by key on each call, with a fallback default.
 */
package id.alderia.gits.authentication.ui.common

import androidx.fragment.app.Fragment

class CommonFragmentSpecialInlinedArgsDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val default: Any?
): () -> Any {

    /**
     * Non-string values count as missing, and a null default throws with the key.
     */
    override fun invoke(): Any =
        (fragment.arguments?.get(key) as? String) ?: default
        ?: throw IllegalArgumentException(key)
}
