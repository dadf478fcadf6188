/*
 * Shows the change-phone-number layout through view binding, with no toolbar or back button, and
 * applies the app locale on first launch.
 */
package id.alderia.gits.authentication.ui.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.locale.LocaleHelper
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.authentication.databinding.ChangePhonenumberActivityBinding

class ChangePhoneNumberActivity : BaseViewBindingActivity() {
    override fun initInjector() {
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun getUiBinding(): ViewBinding {
        return ChangePhonenumberActivityBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // The locale is set only on first launch, while onReExecute stays empty.
        LocaleHelper.applyLocale(this)
    }

    override fun onReExecute() {
    }
}
