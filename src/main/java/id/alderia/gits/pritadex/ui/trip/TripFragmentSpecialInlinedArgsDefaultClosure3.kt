package id.alderia.gits.pritadex.ui.trip

import androidx.fragment.app.Fragment

import id.alderia.gits.api.model.FilterBusAndTravelModel

import kotlin.jvm.internal.Lambda

/**
 * Reads a [FilterBusAndTravelModel] fragment argument, falling back to [defaultValue]; fails when neither is present.
 */
class TripFragmentSpecialInlinedArgsDefaultClosure3(
    private val thisArgs: Fragment,
    private val key: String,
    private val defaultValue: Any?,
) : Lambda<Any>(0), () -> Any {
    final override fun invoke(): Any {
        var value: Any? = thisArgs.getArguments()?.get(key);
        // Any other type stored under the key is ignored in favour of the default, so a null
        // default then fails.
        if (!(value is FilterBusAndTravelModel)) value = defaultValue;
        // The message carries only the key, which names the missing argument.
        if (value == null) throw IllegalArgumentException(key)
        return value;
    }
}
