package id.alderia.gits.belsalor.ui.recent.presentation

import com.google.android.gms.tasks.OnSuccessListener
import id.alderia.gits.extensions.handleLocation

/**
 * Type 2 routes the result through handleLocation; any other type passes it to the callback
 * unchanged.
 */
class SuccessCallbackListener(private val type: Int,
                              private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Type 2 passes the result through the location handler, every other type hands it straight to the callback
        when(type) {
            2 -> callback.handleLocation(result)
            else -> callback.invoke(result)
        }
    }
}
