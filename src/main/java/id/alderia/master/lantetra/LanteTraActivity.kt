package id.alderia.master.lantetra

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.master.databinding.LanteTraActivityBinding

/**
 * Rental picker: its layout's nav host starts LanteTraFragment, which reads this activity's
 * extras (EXTRA_TYPE_RENT, EXTRA_SELECTED_RENT, EXTRA_IS_POPULAR_RENT) and sets its result.
 */
class LanteTraActivity : BaseViewBindingActivity() {
    override fun getUiBinding(): androidx.viewbinding.ViewBinding = LanteTraActivityBinding.inflate(layoutInflater)

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false

    override fun initInjector() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
    }

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }
}
