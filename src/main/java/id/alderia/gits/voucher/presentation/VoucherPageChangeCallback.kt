/*
 * Shows the dialog's use-now button only while the pager's first page is selected, and hides it on
 * every other page.
 */
package id.alderia.gits.voucher.presentation

import androidx.viewpager2.widget.ViewPager2
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class VoucherPageChangeCallback(private val dialog: AddVoucherDialog) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            dialog.viewBinding.btnUseNow.show()
        } else {
            dialog.viewBinding.btnUseNow.hide()
        }
    }
}
