/*
 * Derives the navigation bar height as physical minus usable minus cutout height; for example,
 * 2400 − 2200 − 80 = 120.
 */
package id.alderia.gits.ui.component.alerter

internal class AlertNavigationBarHeightProvider(private val alert: Alert) : Function0<Int> {

    override fun invoke(): Int {
        return alert.physicalScreenHeight - alert.usableScreenHeight - alert.cutoutsHeight
    }

}
