/*
 * Each run queries the voucher quota with the fragment's current code and discount, then reposts
 * this same instance after refreshIntervalMs, so polling continues until the runnable is removed
 * from the handler.
 */
package id.alderia.gits.pritadex.ui.tripdetail

// Refreshes the voucher quota and schedules itself again.
class PeriodicRunnable(val tripDetailFragment: TripDetailFragment) :
    Runnable {
    override fun run() {
        with(tripDetailFragment) {
            tripDetailViewModel.checkVoucherQuota(
                voucherCode,
                voucherDiscount.toLong()
            )
            handler.postDelayed(this@PeriodicRunnable, refreshIntervalMs)
        }
    }
}
