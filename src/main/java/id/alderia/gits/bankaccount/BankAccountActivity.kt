/*
 * Screen for bank accounts: it inflates its view binding, wires a back button, and applies the
 * saved locale.
 */
package id.alderia.gits.bankaccount

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.bankaccount.databinding.ActivityBankAccountBinding
import app.locale.LocaleHelper

class BankAccountActivity : BaseViewBindingActivity() {

    val bankAccounts = ArrayList<String>()


    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = true


    override fun getUiBinding(): ViewBinding =
        ActivityBankAccountBinding.inflate(layoutInflater)

    override fun initInjector() {}

    /**
     * The binding is cast nullably, so a missing binding or image view skips the listener instead
     * of throwing.
     */
    override fun initUiListener() {
        (viewBinding as ActivityBankAccountBinding?)?.imgBack?.setOnClickListener { onBackPressed() }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // The locale is applied only on first launch; onReExecute does nothing.
        LocaleHelper.applyLocale(this@BankAccountActivity)
    }

    override fun onReExecute() {}

    companion object
}
