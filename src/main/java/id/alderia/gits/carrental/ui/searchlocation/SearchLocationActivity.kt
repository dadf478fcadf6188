/*
 * Activity shell for location search that only inflates SearchLocationActivityBinding; its other
 * BaseViewBindingActivity hooks are left empty.
 */
package id.alderia.gits.carrental.ui.searchlocation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.carrental.databinding.SearchLocationActivityBinding

class SearchLocationActivity : BaseViewBindingActivity() {

    override fun getUiBinding(): ViewBinding {
        return SearchLocationActivityBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {

    }

    override fun onReExecute() {

    }

    override fun initInjector() {

    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

    }

    /**
     * Returning null here and false below means no toolbar is bound and no back button is asked of
     * the base class.
     */
    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }
}
