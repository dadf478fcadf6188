/*
 * Passes start and end dates to ChangeTripDialog.setupDate; any other receiver type makes the cast
 * throw.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

internal class ChangeTripDialogRenderListenerClosure1x8x1(private val receiver: Any) : Function2<String, String, Unit> {

    override fun invoke(startDate: String, endDate: String) {
        (receiver as ChangeTripDialog).setupDate(startDate, endDate)
    }
}
