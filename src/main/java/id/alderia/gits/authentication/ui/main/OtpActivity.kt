/*
 * Shows the OTP layout through view binding, with no toolbar or back button and no work in any
 * lifecycle hook.
 */
package id.alderia.gits.authentication.ui.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.authentication.databinding.OtpActivityBinding

class OtpActivity : BaseViewBindingActivity() {
    override fun initInjector() {
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun getUiBinding(): ViewBinding {
        return OtpActivityBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
    }

    /**
     * Unlike the change-email and change-phone screens, no locale is applied here.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
    }

    override fun onReExecute() {
    }
}
