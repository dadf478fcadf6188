/*
 * Fills the payment launch Intent with the booking number, amount due and checkout category, all
 * read from the fragment's view model when the Intent is built.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.content.Intent
import kotlin.jvm.internal.Lambda

class OpenPaymentIntentSetup(private val tripDetailFragment: TripDetailFragment) : Lambda<Unit>(1),
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("booking_no", tripDetailFragment.tripDetailViewModel.pendingNote)
        // Falls back to 0.0 when no booking preview data has loaded.
        intent.putExtra(
            "amountDue", tripDetailFragment.tripDetailViewModel.bookPreviewState.value?.data?.totalPrice ?: 0.0
        )
        intent.putExtra("checkout_category", "bus-and-travel")
    }
}
