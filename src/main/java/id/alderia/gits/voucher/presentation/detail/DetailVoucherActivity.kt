/*
 * Hosts the voucher detail screen by inflating its binding and leaving every other hook empty.
 * DetailVoucherFragment casts its parent to this class, so it can only run inside this activity.
 */
package id.alderia.gits.voucher.presentation.detail

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.voucher.databinding.ActivityDetailVoucherBinding

class DetailVoucherActivity : BaseViewBindingActivity() {

    override fun getUiBinding(): ViewBinding {
        return ActivityDetailVoucherBinding.inflate(
            layoutInflater
        )
    }

    override fun initInjector() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
    }

    /**
     * With no toolbar here and the back button disabled below, the fragment's own back button is
     * the only back control this code sets up.
     */
    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }

    companion object
}
