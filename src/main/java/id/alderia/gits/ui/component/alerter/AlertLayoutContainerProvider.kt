/*
 * Looks up the alert's background layout view by id, giving null when it is absent.
 */
package id.alderia.gits.ui.component.alerter

import android.view.View
import id.alderia.gits.ui.R

internal class AlertLayoutContainerProvider(private val alert: Alert) : Function0<View?> {

    override fun invoke(): View? {
        return alert.findViewById<View>(R.id.llAlertBackground)
    }

}
