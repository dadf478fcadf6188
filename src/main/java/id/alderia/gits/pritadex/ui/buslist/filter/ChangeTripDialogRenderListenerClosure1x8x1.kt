package id.alderia.gits.pritadex.ui.buslist.filter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ChangeTripDialog.setupDate; the receiver must be a ChangeTripDialog or the
 * cast in invoke throws.
 */
internal class ChangeTripDialogRenderListenerClosure1x8x1(p: Any) : Function2<String, String, Unit>, FunctionReferenceImpl(2, p,
        ChangeTripDialog::class.java,
        "setupDate", "setupDate(Ljava/lang/String;Ljava/lang/String;)V", 0) {

    /**
     * Forwards both dates unchanged, in start, end order.
     */
    override fun invoke(startDate: String, endDate: String) {
        (receiver as ChangeTripDialog).setupDate(startDate, endDate)
    }
}
