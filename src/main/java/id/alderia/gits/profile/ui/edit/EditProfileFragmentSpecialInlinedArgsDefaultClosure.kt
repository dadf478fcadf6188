package id.alderia.gits.profile.ui.edit

import android.os.BaseBundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies an argument value by key, throwing IllegalArgumentException naming the key when neither
 * a String argument nor a default exists.
 */
class EditProfileFragmentSpecialInlinedArgsDefaultClosure(
    private val thisArgs: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val arguments: BaseBundle? = thisArgs.arguments
        var value: Any? = if (arguments != null) arguments.get(key) else null
        // Falls back to the default when the argument is missing or not a String.
        if (value !is String) {
            value = defaultValue
        }
        if (value == null) {
            throw IllegalArgumentException(key)
        }
        return value
    }
}
