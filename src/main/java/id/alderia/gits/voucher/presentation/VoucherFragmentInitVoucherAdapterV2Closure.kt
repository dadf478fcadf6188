/*
 * Handles a tap on a voucher row. It clears every item's selection in the fragment's adapter,
 * flips the tapped promo's flag, redraws the list, and then opens the voucher detail screen with
 * the promo's id.
 */
package id.alderia.gits.voucher.presentation

import android.content.Intent
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.voucher.presentation.detail.DetailVoucherActivity

internal class VoucherFragmentInitVoucherAdapterV2Closure(private val fragment: VoucherFragment) : (PromoUI) -> Unit {
    override fun invoke(promo: PromoUI) {
        // Only the clicked voucher stays selected
        fragment.voucherAdapterV2.items.forEach { it.isSelected = false }
        // Because the loop has just cleared every item, this toggle always leaves the promo
        // selected if it is one of the adapter's items.
        promo.isSelected = !promo.isSelected
        // The whole list is refreshed because any row's selection may have changed.
        fragment.voucherAdapterV2.notifyDataSetChanged()

        val intent = Intent(
            fragment.requireActivity(),
            DetailVoucherActivity::class.java
        ).apply {
            putExtra("EXTRA_VOUCHER_ID", promo.id)
        }
        fragment.startActivity(intent)
    }
}
