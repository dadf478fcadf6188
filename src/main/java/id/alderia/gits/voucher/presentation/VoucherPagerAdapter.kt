/*
 * Supplies a ViewPager2 with exactly two VoucherFragment pages. Both pages share the redeemed
 * flag, adapter choice and promo type. They differ only in the first newInstance argument, which
 * is false for position 0 and true for any other position.
 */
package id.alderia.gits.voucher.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VoucherPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val useV2Adapter: Boolean,
    private val isRedeemed: Boolean,
    private val promoType: String
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = run {
        // Copies the constructor values into locals before building the page.
        val promoType: String = promoType
        val useV2Adapter: Boolean = useV2Adapter
        val isRedeemed: Boolean = isRedeemed

        if (position == 0) VoucherFragment.newInstance(false, isRedeemed, useV2Adapter, promoType)
        else VoucherFragment.newInstance(true, isRedeemed, useV2Adapter, promoType)
    }
}
