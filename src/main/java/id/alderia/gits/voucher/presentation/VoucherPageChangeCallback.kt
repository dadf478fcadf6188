package id.alderia.gits.voucher.presentation

import androidx.viewpager2.widget.ViewPager2
import utils.gone
import utils.visible

class VoucherPageChangeCallback(private val dialog: AddVoucherDialog) :
    ViewPager2.OnPageChangeCallback() {

    /**
     * The use-now button is shown only on the first page and hidden on every other page.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            dialog.viewBinding.btnUseNow.visible()
        } else {
            dialog.viewBinding.btnUseNow.gone()
        }
    }
}
