/*
 * Routes clicks by action code: 0 goes back, and any other value copies the voucher code.
 */
package id.alderia.gits.voucher.presentation.detail

import android.view.View

class VoucherClickListener(
    private val fragment: DetailVoucherFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.onBackPressed()
            }
            else -> {
                fragment.copyVoucherCode()
            }
        }
    }


}
