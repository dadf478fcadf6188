/*
 * Shows the change-email layout through view binding, with no toolbar or back button, and applies
 * the app locale when the screen starts.
 */
package id.alderia.gits.authentication.ui.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.locale.LocaleHelper
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.authentication.databinding.ChangeEmailActivityBinding

class ChangeEmailActivity : BaseViewBindingActivity() {
    override fun initInjector() {
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun getUiBinding(): ViewBinding {
        return ChangeEmailActivityBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // The locale is applied here only; onReExecute leaves it untouched.
        LocaleHelper.applyLocale(this)
    }

    override fun onReExecute() {
    }
}
