/*
 * Shows only the inflated detail-promo layout: each overridden hook is empty, no toolbar is handed
 * to the base activity, and its back button is turned off.
 */
package id.alderia.gits.promo.ui.detail

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.promo.databinding.ActivityDetailPromoBinding

class DetailPromoActivity : BaseViewBindingActivity() {

    companion object {
        const val EXTRA_PROMO_ID = "EXTRA_PROMO_ID"
    }

    override fun initInjector() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
    }

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }

    override fun getUiBinding(): ActivityDetailPromoBinding =
        ActivityDetailPromoBinding.inflate(layoutInflater)

    /**
     * Returning null hands the base activity no toolbar.
     */
    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false
}
