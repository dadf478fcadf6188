/*
 * Hosts the authentication layout through view binding, with no toolbar, no back button and empty
 * lifecycle hooks. Its companion builds the Intent that opens it.
 */
package id.alderia.gits.authentication.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.authentication.databinding.AuthenticationActivityBinding

class AuthenticationActivity : BaseViewBindingActivity() {
    override fun initInjector() {
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun getUiBinding(): ViewBinding {
        return AuthenticationActivityBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
    }

    override fun onReExecute() {
    }

    /**
     * A null phoneNumber is still stored under "phone", so the receiving side reads null for that
     * extra.
     */
    companion object {
        /** The sign-in screen, its phone field filled with [phoneNumber] (read as "phone"). */
        fun createIntent(context: Context, phoneNumber: String?): Intent =
            Intent(context, AuthenticationActivity::class.java).putExtra("phone", phoneNumber)
    }
}
