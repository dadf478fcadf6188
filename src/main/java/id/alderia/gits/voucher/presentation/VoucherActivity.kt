package id.alderia.gits.voucher.presentation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.voucher.R
import id.alderia.gits.voucher.databinding.ActivityVoucherBinding

/**
 * The home's voucher list (Const.Navigation.VOUCHER): voucher and promo tabs, each row opening its
 * detail. Nothing is picked here, so the list's selection calls have nothing to hand on.
 */
class VoucherActivity : BaseViewBindingActivity(), VoucherFragment.VoucherListener {

    override fun getUiBinding(): ViewBinding = ActivityVoucherBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        with(viewBinding as ActivityVoucherBinding) {
            // Opened from home: the lists' detail rows, no code input.
            viewpager.adapter = VoucherPagerAdapter(supportFragmentManager, lifecycle, false, true, "")
            TabLayoutMediator(tabs, viewpager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.tab_voucher else R.string.tab_promo)
            }.attach()
        }
    }

    override fun bindToolbar(): Toolbar? = (viewBinding as ActivityVoucherBinding).toolbar

    override fun enableBackButton(): Boolean = true

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }

    override fun onPromoSelected(isSelected: Boolean, promoCode: String?, discountValue: String?, discountType: String?, isFromList: Boolean) {
    }

    override fun onPromoOpened(promoId: String) {
    }

    override fun setVoucherApplied(applied: Boolean) {
    }
}
