package id.gits.core.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

/**
 * Activity whose screen is any view binding; each screen says its toolbar, back button, injection
 * and first-launch work.
 */
abstract class BaseViewBindingActivity : BaseActivity<ViewBinding>() {
    abstract override fun bindToolbar(): Toolbar?
    abstract override fun enableBackButton(): Boolean
    abstract override fun initInjector()
    abstract override fun onFirstLaunch(savedInstanceState: Bundle?)
    abstract override fun initUiListener()
    abstract override fun onReExecute()
}
