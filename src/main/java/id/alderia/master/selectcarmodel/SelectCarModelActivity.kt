/*
 * Hosts the car model selection screen through the base view-binding activity, supplying its
 * inflated binding and opting out of a toolbar and back button.
 */
package id.alderia.master.selectcarmodel

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.master.databinding.SelectCarModelActivityBinding

class SelectCarModelActivity : BaseViewBindingActivity() {
    /**
     * Inflated from this activity's layoutInflater with no parent view.
     */
    override fun getUiBinding(): androidx.viewbinding.ViewBinding = SelectCarModelActivityBinding.inflate(layoutInflater)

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

    companion object
}
