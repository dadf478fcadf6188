/*
 * Shows a view-binding layout through a base activity, with no toolbar, no back button, no
 * listeners and no injection, plus one check on the starting intent at first launch.
 */
package id.alderia.gits.checkout.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.checkout.databinding.ActivityBookingDetailBinding

class BookingDetailActivity : BaseViewBindingActivity() {

    override fun getUiBinding(): ViewBinding = ActivityBookingDetailBinding.inflate(layoutInflater)

    override fun initInjector() {}

    override fun initUiListener() {}

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // An intent started with no extras closes the activity at once; any extras at all,
        // whatever their keys, let it stay open.
        if (intent.extras == null) {
            finish()
        }
    }

    override fun onReExecute() {}

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }
}
