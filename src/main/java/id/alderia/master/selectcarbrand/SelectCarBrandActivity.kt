package id.alderia.master.selectcarbrand

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.master.databinding.SelectCarBrandActivityBinding

/**
 * Car brand picker: its layout's nav host holds SelectCarBrandFragment, which reads this activity's
 * extra EXTRA_SELECTED_BRAND and sets its result.
 */
class SelectCarBrandActivity : BaseViewBindingActivity() {
    override fun getUiBinding(): androidx.viewbinding.ViewBinding = SelectCarBrandActivityBinding.inflate(layoutInflater)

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
