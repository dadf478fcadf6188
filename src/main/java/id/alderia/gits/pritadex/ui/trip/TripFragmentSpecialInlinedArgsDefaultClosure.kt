package id.alderia.gits.pritadex.ui.trip

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/**
 * Reads a String fragment argument, falling back to [defaultValue]; fails when neither is present.
 */
class TripFragmentSpecialInlinedArgsDefaultClosure(
    private val thisArgs: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : Lambda<Any>(0), () -> Any {
    final override fun invoke(): Any {
        var value: Any? = thisArgs.getArguments()?.get(key);
        // A value of the wrong type is treated like a missing one, so a non-String argument falls
        // through to the default.
        if (!(value is String)) value = defaultValue;
        // The message carries only the key, which names the missing argument.
        if (value == null) throw IllegalArgumentException(key)
        return value;
    }
}
