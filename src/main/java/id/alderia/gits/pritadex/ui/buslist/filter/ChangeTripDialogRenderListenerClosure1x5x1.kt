/*
 * Forwards a picked start and end date to ChangeTripDialog.setupDate; a receiver of another type
 * makes the cast throw.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

internal class ChangeTripDialogRenderListenerClosure1x5x1(private val receiver: Any?) : (String, String) -> Unit {
    override fun invoke(p0: String, p1: String) {
        (receiver as ChangeTripDialog).setupDate(p0, p1)
    }
}
