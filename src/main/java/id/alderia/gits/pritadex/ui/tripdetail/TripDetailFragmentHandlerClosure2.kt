/*
 * Creates a new Handler on the main looper at each call, so work posted to it runs on the UI
 * thread.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.os.Handler
import android.os.Looper

internal object TripDetailFragmentHandlerClosure2 : () -> Handler {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
