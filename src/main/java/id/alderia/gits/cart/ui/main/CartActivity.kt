/*
 * A Cart screen with no toolbar and no back button; it hands the base activity a
 * CartActivityBinding and leaves the injection, first-launch, listener and re-execute hooks empty.
 */
package id.alderia.gits.cart.ui.main

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import id.gits.core.base.BaseViewBindingActivity

import id.alderia.gits.cart.databinding.CartActivityBinding

import androidx.viewbinding.ViewBinding

class CartActivity : BaseViewBindingActivity() {


    //LifeCycle UI
    override fun enableBackButton() = false

    /**
     * Returning null leaves the base activity with no toolbar to bind.
     */
    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun getUiBinding(): ViewBinding {
        return CartActivityBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

    }

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }

}
